/*
 * Limits calls to h.a(owner) to one per configured interval, and posts early calls to run later
 * instead of dropping them.
 */
package SoltaRix;

import com.ss.android.socialbase.appdownloader.h;
import com.ss.android.socialbase.downloader.a.a.a_2;

public class ResumeInstallCallback implements a_2 {
   public final h owner;

   public ResumeInstallCallback(h owner) {
      this.owner = owner;
   }

   @Override
   public void b() {
      if (!h.b(this.owner).isEmpty()) {
         // Nothing happens while h.b(owner) is empty. The interval is 120000 ms when configuration
         // does not set it.
         long interval = com.ss.android.socialbase.downloader.g.a.c().a("install_on_resume_install_interval", 120000L);
         long elapsed = System.currentTimeMillis() - h.c(this.owner);
         if (elapsed < interval) {
            // Too soon since the last run: schedule the pending task for the rest of the interval.
            if (!h.e(this.owner).hasCallbacks(h.d(this.owner))) {
               // With 45000 ms elapsed out of 120000, the delay is 75000 ms. The hasCallbacks
               // check prevents a second pending post.
               h.e(this.owner).postDelayed(h.d(this.owner), interval - elapsed);
            }
         } else {
            h.a(this.owner, System.currentTimeMillis());
            h.a(this.owner);
         }
      }

   }

   @Override
   public void c() {
   }
}
