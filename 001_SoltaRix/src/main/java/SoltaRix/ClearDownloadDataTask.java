/*
 * Clears stored download state in two passes under a lock on the d_2 class. The first pass empties
 * thirteen named preference files. The second pass runs only when the cache is an impls.d instance
 * and has the Downloader clear the data of each cached DownloadInfo. Any Throwable ends the run
 * silently and leaves the later steps undone.
 */
package SoltaRix;

import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.d_2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class ClearDownloadDataTask implements Runnable {
   public final d_2 host;

   public ClearDownloadDataTask(d_2 host) {
      this.host = host;
   }

   // Clears the downloader's shared preferences, then the stored data of every cached download.
   @Override
   public void run() {
      // Locking d_2.class serializes this with other code synchronized on that class.
      synchronized(d_2.class) {
         try {
            String[] prefNames = new String[]{"sp_ad_download_event", "sp_download_finish_cache", "sp_delay_operation_info", "sp_ttdownloader_md5", "sp_name_installed_app", "misc_config", "sp_ad_install_back_dialog", "sp_ttdownloader_clean", "sp_order_download", "sp_a_b_c", "sp_ah_config", "sp_download_info", "sp_appdownloader"};
            int count = prefNames.length;
            int i = 0;

            SparseArray downloadInfos;
            for(; i < count; ++i) {
               String name = prefNames[i];
               // Mode 0 is MODE_PRIVATE. A null result skips that name, and apply() writes the
               // cleared file asynchronously.
               SharedPreferences prefs = com.ss.android.downloadlib.addownload.j.a().getSharedPreferences(name, 0);
               if (prefs != null) {
                  prefs.edit().clear().apply();
               }
            }

            com.ss.android.socialbase.downloader.downloader.j downloadCache = com.ss.android.socialbase.downloader.downloader.c.x();
            if (!(downloadCache instanceof com.ss.android.socialbase.downloader.impls.d)) {
               // Any other cache type stops here, after the preferences are already cleared.
               return;
            }

            downloadInfos = ((com.ss.android.socialbase.downloader.impls.d)downloadCache).a().a();

            // Walks from the highest index down, reads each entry by its key and skips null
            // entries.
            for(int index = downloadInfos.size() - 1; index >= 0; --index) {
               DownloadInfo info = (DownloadInfo)downloadInfos.get(downloadInfos.keyAt(index));
               if (info != null) {
                  Downloader.getInstance(com.ss.android.downloadlib.addownload.j.a()).clearDownloadData(info.getId());
               }
            }
         } catch (Throwable e) {
            return;
         }

      }
   }
}
