/*
 * Handles the outcome of a delayed installer step for one download. On failure it tries the intent
 * cached on the download, recording "backup" as 1 if an intent was there and 2 if not. When a
 * native model is found for the download, it reports installer_delay_success or
 * installer_delay_failed with the shared eventParams. On success it then also calls j.u().a(...).
 */
package SoltaRix;

import android.content.Intent;

import com.ss.android.downloadlib.a_2;
import com.ss.android.socialbase.appdownloader.c_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public class DownloadDelayCallback implements com.ss.android.downloadlib.b.d {
   public final a_2 handler;
   public final DownloadInfo downloadInfo;
   public final JSONObject eventParams;

   public DownloadDelayCallback(a_2 handler, DownloadInfo downloadInfo, JSONObject eventParams) {
      this.handler = handler;
      this.downloadInfo = downloadInfo;
      this.eventParams = eventParams;
   }

   @Override
   public void a(boolean success) {
      if (!success) {
         // Fall back to the installer intent cached on the download
         Intent intent = (Intent) this.downloadInfo.getTempCacheData().get("intent");
         if (intent != null) {
            // The intent is removed from the cache before use, so a later failure report for the
            // same download takes the "backup" 2 path instead of launching it again.
            this.downloadInfo.getTempCacheData().remove("intent");
            c_2.a(com.ss.android.downloadlib.addownload.j.a(), intent);
            com.ss.android.downloadlib.g.l.a(this.eventParams, "backup", Integer.valueOf(1));
         } else {
            com.ss.android.downloadlib.g.l.a(this.eventParams, "backup", Integer.valueOf(2));
         }
      }

      com.ss.android.b.a.b.b nativeModel = com.ss.android.downloadlib.addownload.b.f.a().a(this.downloadInfo);
      if (nativeModel != null) {
         com.ss.android.downloadlib.d.a.a().a(success ? "installer_delay_success" : "installer_delay_failed", this.eventParams, nativeModel);
      } else {
         com.ss.android.downloadlib.e.c.a().b("ah nativeModel=null");
      }

      if (success) {
         com.ss.android.downloadlib.addownload.j.u()
               .a(com.ss.android.downloadlib.addownload.j.a(), null, null, null, null, 1);
      }
   }
}
