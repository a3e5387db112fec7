/*
 * Copies the map returned by i.a().b() into the target's map when the target's flag is unset. The
 * flag, read by f.a(target), is checked once before and once after taking a lock on the f class.
 * It is set by f.a(target, true) after the copy, so a run that finds it set skips the copy.
 */
package SoltaRix;

public class DownloadConfigLoader implements Runnable {
  public final com.ss.android.downloadlib.addownload.b.f target;

  public DownloadConfigLoader(final com.ss.android.downloadlib.addownload.b.f target) {
    this.target = target;
  }

  @Override
  public void run() {
    if (!com.ss.android.downloadlib.addownload.b.f.a(target)) {
      synchronized (com.ss.android.downloadlib.addownload.b.f.class) {
        if (!com.ss.android.downloadlib.addownload.b.f.a(target)) {
          com.ss.android.downloadlib.addownload.b.f.b(target)
              .putAll(com.ss.android.downloadlib.addownload.b.i.a().b());
          com.ss.android.downloadlib.addownload.b.f.a(target, true);
        }
      }
    }
  }
}
