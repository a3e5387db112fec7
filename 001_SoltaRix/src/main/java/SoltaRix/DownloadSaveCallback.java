/*
 * Implements aj so that both of its a callbacks act on the task given to the constructor.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.exception.BaseException;

public class DownloadSaveCallback implements com.ss.android.socialbase.downloader.depend.aj {

    public final com.ss.android.socialbase.downloader.downloader.f task;

    public DownloadSaveCallback(final com.ss.android.socialbase.downloader.downloader.f task) {
        this.task = task;
    }

    @Override
    public void a() {
        com.ss.android.socialbase.downloader.downloader.f.c(task);
    }

    @Override
    public void a(final BaseException baseException) {
        // Logs with the tag from f.i(), using empty text when the exception is null. The same
        // exception, null included, then goes to task.a.
        com.ss.android.socialbase.downloader.c.a.b(
                com.ss.android.socialbase.downloader.downloader.f.i(),
                "saveFileAsTargetName onFailed : " + (baseException != null ? baseException.getErrorMessage() : "")
        );
        task.a(baseException);
    }
}
