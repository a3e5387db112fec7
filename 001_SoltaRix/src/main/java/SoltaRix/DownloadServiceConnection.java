/*
 * Keeps the helper's binding state in step with the bound service. On connect it calls
 * helper.a(false), stores c.a.a(binder) in helper.a, calls helper.c() and then a() on each
 * callback in helper.b. On disconnect it clears helper.a and calls b() on each callback.
 */
package SoltaRix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DownloadServiceConnection implements ServiceConnection {
   public final com.ss.android.downloadlib.a.b.a helper;

   public DownloadServiceConnection(com.ss.android.downloadlib.a.b.a helper) {
      this.helper = helper;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      // Both callbacks run under the helper's c_3 lock, so other code synchronizing on it sees
      // helper.a and the callback list updated together.
      synchronized (this.helper.c_3) {
         this.helper.a(false);
         this.helper.a = com.ss.android.downloadlib.a.b.c.a.a(binder);
         this.helper.c();
         for (com.ss.android.downloadlib.a.b.a.a_2 callback : this.helper.b) {
            callback.a();
         }
      }
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      synchronized (this.helper.c_3) {
         this.helper.a(false);
         this.helper.a = null;
         for (com.ss.android.downloadlib.a.b.a.a_2 callback : this.helper.b) {
            callback.b();
         }
      }
   }
}
