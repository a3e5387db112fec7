/*
 * Bridges a downloader callback stub to a wrapped listener, forwarding each of its three calls.
 * a(String) parses its argument into a JSONObject before passing it on. Empty input is dropped,
 * and malformed JSON is printed and swallowed without reaching the listener. b() returns null
 * unless the listener also implements c.
 */
package SoltaRix;

import android.os.RemoteException;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadCallbackStub2 extends com.ss.android.socialbase.downloader.depend.j.a {
  public final com.ss.android.socialbase.downloader.depend.y listener;

  public DownloadCallbackStub2(com.ss.android.socialbase.downloader.depend.y listener) {
    this.listener = listener;
  }

  @Override
  public String a() throws RemoteException {
    return listener.b();
  }

  @Override
  public void a(String str) throws RemoteException {
    if (TextUtils.isEmpty(str)) {
      return;
    }
    try {
      JSONObject jSONObject = new JSONObject(str);
      listener.a(jSONObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public int[] b() throws RemoteException {
    return listener instanceof com.ss.android.socialbase.downloader.depend.c
        ? ((com.ss.android.socialbase.downloader.depend.c) listener).a()
        : null;
  }
}
