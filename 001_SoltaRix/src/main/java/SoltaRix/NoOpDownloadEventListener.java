/*
 * Empty implementation of s: its one method reads none of its parameters and returns at once.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.a.a.c.a_2;

public final class NoOpDownloadEventListener implements com.ss.android.a.a.b.s {
   // Ignores every event
   @Override
   public void a(Context context, com.ss.android.a.a.c.c model, a_2 controller, com.ss.android.a.a.c.b config, String message, int code) {
   }
}
