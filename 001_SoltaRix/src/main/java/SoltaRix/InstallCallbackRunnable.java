/*
 * Runnable that, when run, invokes a on the stored e_2.a callback; it also holds a d_2 owner
 * reference.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.d_2;
import com.ss.android.downloadlib.addownload.e_2;

public class InstallCallbackRunnable implements Runnable {
    public final d_2 owner;
    public final e_2.a callback;

    public InstallCallbackRunnable(d_2 owner, e_2.a callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a();
    }
}
