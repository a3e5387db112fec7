/*
 * Adapts a remote callback to the downloader's local interface, catching and printing every
 * RemoteException. Null JSON is skipped; other JSON goes through as its string form. The calls
 * cross: a() returns callback.b() and b() returns callback.a(), with null and "" as the failure
 * results.
 */
package SoltaRix;

import android.os.RemoteException;

import org.json.JSONObject;

public final class RemoteCallbackAdapter extends com.ss.android.socialbase.downloader.depend.c {
    public final com.ss.android.socialbase.downloader.depend.j callback;

    public RemoteCallbackAdapter(com.ss.android.socialbase.downloader.depend.j callback) {
        this.callback = callback;
    }

    @Override
    public void a(JSONObject data) {
        if (data == null) return;
        try {
            callback.a(data.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int[] a() {
        try {
            return callback.b();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String b() {
        try {
            return callback.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }
}
