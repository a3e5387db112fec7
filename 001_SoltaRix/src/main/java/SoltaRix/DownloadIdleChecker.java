/*
 * Runnable that answers a yes-or-no callback based on how long ago the time stored for the info
 * object was, measured with the wall clock.
 */
package SoltaRix;

public class DownloadIdleChecker implements Runnable {

  public final com.ss.android.downloadlib.b.e info;
  public final com.ss.android.downloadlib.b.d callback;
  public final long timeoutMs;

  public DownloadIdleChecker(com.ss.android.downloadlib.b.e info, long timeoutMs, com.ss.android.downloadlib.b.d callback) {
    this.info = info;
    this.timeoutMs = timeoutMs;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Reports false only when the check is enabled and more than timeoutMs has elapsed
    if (com.ss.android.socialbase.downloader.a.a.a().c()) {
      // With timeoutMs 3000 and a stored time 5000 ms ago, 5000 > 3000 sends false. At exactly
      // 3000 ms the result is still true.
      if (System.currentTimeMillis() - com.ss.android.downloadlib.b.e.a(info) > timeoutMs) {
        callback.a(false);
      } else {
        callback.a(true);
      }
    } else {
      callback.a(true);
    }
  }

}
