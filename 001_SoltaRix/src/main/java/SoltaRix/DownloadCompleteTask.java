/*
 * Runnable that carries a finished download's context, mode, force flag, DownloadInfo and target
 * file into two c_2.a calls. The int from the first call is passed on to the second.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.c_2;
import com.ss.android.socialbase.appdownloader.d_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

public final class DownloadCompleteTask implements Runnable {

    public final Context context;
    public final int mode;
    public final boolean force;
    public final DownloadInfo downloadInfo;
    public final File targetFile;

    public DownloadCompleteTask(final Context context,
                                final int mode,
                                final boolean force,
                                final DownloadInfo downloadInfo,
                                final File targetFile) {
        this.context = context;
        this.mode = mode;
        this.force = force;
        this.downloadInfo = downloadInfo;
        this.targetFile = targetFile;
    }

    @Override
    public void run() {
        int copyResult = c_2.a(context, mode, force, downloadInfo, targetFile);
        // The d_2 step runs only when the first call returns 1 and d_2.j().o() is non-null,
        // passing the info and null. The closing c_2.a call runs on every result.
        if (copyResult == 1 && d_2.j().o() != null) {
            d_2.j().o().a(downloadInfo, null);
        }
        c_2.a(downloadInfo, force,copyResult);
    }
}
