/*
 * Implements the b_2.b check by passing the context straight to b_2.c and returning its answer.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.b_2;

public final class AppDownloadCheck implements b_2.b {
   @Override
   public boolean a(Context context) {
      return b_2.c(context);
   }
}
