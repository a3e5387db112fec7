/*
 * When its single callback fires, it passes the stored d instance and a new b.e object to the
 * static d.a. It then logs an error saying a backup SQL download cache is used.
 */
package SoltaRix;

import android.util.Log;

public class RebindFallback implements com.ss.android.socialbase.downloader.downloader.c.a.a_2 {
   public final com.ss.android.socialbase.downloader.impls.d downloadCache;

   public RebindFallback(com.ss.android.socialbase.downloader.impls.d downloadCache) {
      this.downloadCache = downloadCache;
   }

   @Override
   public void a() {
      com.ss.android.socialbase.downloader.impls.d.a(this.downloadCache, new com.ss.android.socialbase.downloader.b.e());
      Log.e("DefaultDownloadCache", "rebind error,use backup sqlDownloadCache");
   }
}
