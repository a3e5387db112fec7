/*
 * Adapter that passes both callbacks of the download library's interface on to an optional
 * listener and does nothing when that listener is null.
 */
package SoltaRix;

public class AdDownloadCallback implements com.ss.android.downloadlib.g.j.a {

  public final com.ss.android.downloadlib.addownload.g task;
  public final com.ss.android.a.a.b.t listener;

  public AdDownloadCallback(com.ss.android.downloadlib.addownload.g task, com.ss.android.a.a.b.t listener) {
    this.task = task;
    this.listener = listener;
  }

  @Override public void a() {
    if (listener != null) {
      listener.a();
    }
  }

  @Override public void a(String downloadUrl) {
    if (listener != null) {
      listener.a(downloadUrl);
    }
  }
}
