/*
 * Answers the downloader's ag callbacks for a download notification. a() depends on the
 * per-download setting notification_opt_2. When it is 1, a() hands status -2 downloads to
 * DownloadHandlerService and returns true. Otherwise a() tries to pass a jump URL to the
 * registered opener. c() hands the download's model, or its package name if no model is found, to
 * the library, then calls f with the download id. b() always returns false.
 */
package SoltaRix;

import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.d_2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadNotifyListener implements com.ss.android.socialbase.downloader.depend.ag {

  public final AdDownloadDispatcher owner;

  public DownloadNotifyListener(AdDownloadDispatcher owner) {
    this.owner = owner;
  }

  @Override
  public boolean a(DownloadInfo downloadInfo) {
    com.ss.android.socialbase.downloader.g.a settings = com.ss.android.socialbase.downloader.g.a.a(downloadInfo.getId());
    // With notification_opt_2 at 1, the result is true for every status. Only status -2 also calls
    // DownloadHandlerService, with the notification manager proxy and the download's event
    // listener.
    if (settings.b("notification_opt_2") == 1) {
      if (downloadInfo.getStatus() == -2) {
        com.ss.android.socialbase.appdownloader.c.d notificationManagerProxy = d_2.j().b();
        com.ss.android.socialbase.downloader.depend.aa downloadNotificationEventListener = Downloader.getInstance(com.ss.android.downloadlib.addownload.j.a()).getDownloadNotificationEventListener(downloadInfo.getId());
        DownloadHandlerService.a(com.ss.android.downloadlib.addownload.j.a(), downloadInfo, notificationManagerProxy, downloadNotificationEventListener);
      }
      return true;
    }
    // The URL attempt runs before the disable_delete_dialog check. So it still happens when that
    // setting forces the return to true. Otherwise the attempt's result is returned.
    boolean opened = tryOpenAdUrl(downloadInfo);
    if (settings.a("disable_delete_dialog", 0) == 1) {
      return true;
    }
    return opened;
  }

  public final boolean tryOpenAdUrl(DownloadInfo downloadInfo) {
    com.ss.android.a.a.b.u downloadNotificationOpener = com.ss.android.downloadlib.addownload.j.s();
    if (downloadNotificationOpener != null) {
      com.ss.android.b.a.b.b downloadModel = com.ss.android.downloadlib.addownload.b.f.a().a(downloadInfo);
      // When a model exists and its c() is true, the URL comes from the download's
      // ad_notification_jump_url setting, defaulting to null. In every other case, including no
      // model, h.a builds the URL from the download info.
      String notificationUrl = !(downloadModel != null && downloadModel.c()) ? com.ss.android.downloadlib.addownload.h.a(downloadInfo) : com.ss.android.socialbase.downloader.g.a.a(downloadInfo.getId()).a("ad_notification_jump_url", null);
      // A null or empty URL, or no opener from j.s(), ends in false.
      if (!TextUtils.isEmpty(notificationUrl)) {
        return downloadNotificationOpener.a(com.ss.android.downloadlib.addownload.j.a(), notificationUrl);
      }
    }
    return false;
  }

  @Override
  public boolean b(DownloadInfo downloadInfo) {
    return false;
  }

  @Override
  public boolean c(DownloadInfo downloadInfo){
    // A null download returns false before any lookup.
    if (downloadInfo == null) {
      return false;
    }
    com.ss.android.b.a.b.b downloadModel = com.ss.android.downloadlib.addownload.b.f.a().a(downloadInfo);
    if (downloadModel != null) {
      com.ss.android.downloadlib.b.a.a(downloadModel);
    } else {
      com.ss.android.downloadlib.g.i.b(com.ss.android.downloadlib.addownload.j.a(), downloadInfo.getPackageName());
    }
    com.ss.android.socialbase.downloader.notification.b.a().f(downloadInfo.getId());
    return true;
  }
}
