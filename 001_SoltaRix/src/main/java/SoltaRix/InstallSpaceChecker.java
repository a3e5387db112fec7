/*
 * Space figures are captured at construction and checked when b is called; c does nothing.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.d_2;
import com.ss.android.downloadlib.c_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class InstallSpaceChecker implements com.ss.android.socialbase.downloader.a.a.a_2 {

    public final c_2 downloadCallback;
    public final com.ss.android.b.a.b.b adModel;
    public final long availableSpace;
    public final long totalSpace;
    public final double neededSpace;
    public final DownloadInfo downloadInfo;

    public InstallSpaceChecker(c_2 downloadCallback, com.ss.android.b.a.b.b adModel, long availableSpace, long totalSpace, double neededSpace, DownloadInfo downloadInfo) {
        this.downloadCallback = downloadCallback;
        this.adModel = adModel;
        this.availableSpace = availableSpace;
        this.totalSpace = totalSpace;
        this.neededSpace = neededSpace;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void c() {
        // do nothing...
    }

    @Override
    public void b() {
        // When l.b(adModel) is true, the checker only passes itself to a.a().b.
        if (!com.ss.android.downloadlib.g.l.b(adModel)) {
            // The cast truncates before subtracting: 500.7 needed with 200 available gives 300.
            long deltaSpace = (long) neededSpace - availableSpace;
            // A space figure of -1 or less skips the check, as does enough free space. Otherwise
            // the clean_space_install event is sent, and only when d_2.a accepts the shortfall is
            // the checker passed to a.a().b and g(true) set on the model.
            if (availableSpace > -1 && totalSpace > -1 && availableSpace < neededSpace) {
                com.ss.android.downloadlib.d.a.a()
                        .a("clean_space_install", d_2.a("install_no_enough_space"), adModel);
                if (d_2.a(downloadInfo, deltaSpace)) {
                    com.ss.android.socialbase.downloader.a.a.a().b(this);
                    adModel.g(true);
                }
            }
        } else {
            com.ss.android.socialbase.downloader.a.a.a().b(this);
        }
    }

}
