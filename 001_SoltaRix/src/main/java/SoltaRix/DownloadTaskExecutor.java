/*
 * Runnable that runs the task's download synchronously on whichever thread executes it and passes
 * the returned int to the listener.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadTask;

public class DownloadTaskExecutor implements Runnable {
      public final DownloadTask task;
      public final com.ss.android.socialbase.downloader.downloader.p listener;

      public DownloadTaskExecutor(DownloadTask task, com.ss.android.socialbase.downloader.downloader.p listener) {
          this.task = task;
          this.listener = listener;
      }

      @Override
      public void run() {
          int result = task.download();
          // The listener is optional; when it is null the download still runs and its result is
          // simply dropped.
          if (listener != null) {
              listener.a(result);
          }
      }
}
