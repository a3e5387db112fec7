/*
 * On a(), sets the shared cancelled flag and then calls c.a(task). Both run under the task's
 * monitor, so code that locks the task sees them as one step.
 */
package SoltaRix;

import java.util.concurrent.atomic.AtomicBoolean;

import com.ss.android.socialbase.downloader.depend.q;
import com.ss.android.socialbase.downloader.h.c;

public class SyncCancelListener implements q {
   public final c task;
   public final AtomicBoolean cancelled;

   public SyncCancelListener(c task, AtomicBoolean cancelled) {
      this.task = task;
      this.cancelled = cancelled;
   }

   @Override
   public void a() {
      synchronized(this.task) {
         this.cancelled.set(true);
         c.a(this.task);
      }

   }
}
