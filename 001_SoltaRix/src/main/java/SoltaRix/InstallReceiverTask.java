/*
 * Reacts to an intent whose data URI names a package, on behalf of a DownloadReceiver. It takes
 * the package name from the URI, tells the install callback, then searches the successful APK
 * downloads for one that c_2.a matches to that package. For that download it notifies its listener
 * and notification, may queue it, and posts an InstallFinishRunnable on the receiver's handler one
 * second later.
 */
package SoltaRix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.appdownloader.c_2;
import com.ss.android.socialbase.appdownloader.d_2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Iterator;
import java.util.List;

public class InstallReceiverTask implements Runnable {
    public final DownloadReceiver receiver;
    public final Intent intent;
    public final Context context;

    public InstallReceiverTask(DownloadReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void run() {
        Uri data = intent.getData();
        // Without a data URI there is no package name, so nothing is done.
        if (data != null) {
            // For a URI such as package:com.example.app this yields com.example.app.
            String packageName = data.getSchemeSpecificPart();
            com.ss.android.socialbase.appdownloader.c.d installCallback = d_2.j().b();
            // The install callback is optional and is told about every package, whether or not a
            // matching download exists.
            if (installCallback != null) {
                installCallback.a(context, packageName);
            }

            List<DownloadInfo> downloadInfosWithMimeType = Downloader.getInstance(context)
                    .getSuccessedDownloadInfosWithMimeType("application/vnd.android.package-archive");
            // A null list ends the task with nothing more done.
            if (downloadInfosWithMimeType != null) {
                Iterator<DownloadInfo> it = downloadInfosWithMimeType.iterator();

                // only the first download matching the installed package is handled
                search:
                while(true) {
                    while(true) {
                        DownloadInfo downloadInfo;
                        // Null entries are skipped; running out of entries returns without posting
                        // anything.
                        do {
                            if (!it.hasNext()) {
                                return;
                            }

                            downloadInfo = it.next();
                        } while(downloadInfo == null);

                        if (c_2.a(downloadInfo, packageName)) {
                            com.ss.android.socialbase.downloader.depend.aa notificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
                            // The listener is only called when it exists and f accepts its a()
                            // value; 9 is passed along with the download and the package name.
                            if (notificationEventListener != null && com.ss.android.socialbase.downloader.i.f.f(notificationEventListener.a())) {
                                notificationEventListener.a(9, downloadInfo, packageName, "");
                            }

                            com.ss.android.socialbase.downloader.notification.a notification = com.ss.android.socialbase.downloader.notification.b.a().e(downloadInfo.getId());
                            if (notification != null) {
                                notification.a(null, false);
                            }

                            // Queuing is a per-download setting: "install_queue_enable" must equal
                            // 1, and the default of 0 leaves it off.
                            boolean installQueue = com.ss.android.socialbase.downloader.g.a.a(downloadInfo.getId()).a("install_queue_enable", 0) == 1;
                            if (installQueue) {
                                com.ss.android.socialbase.appdownloader.h.a().a(downloadInfo, packageName);
                            }

                            // The finish step runs 1000 ms later on the receiver's handler. The
                            // labelled break then leaves both loops, so no later download is
                            // examined.
                            DownloadReceiver.a(receiver).postDelayed(new InstallFinishRunnable(this, downloadInfo), 1000L);
                            break search;
                        }
                    }
                }
            }
        }
    }
}
