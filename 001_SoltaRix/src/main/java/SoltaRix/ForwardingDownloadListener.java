/*
 * Passes each boolean received by h.a on to the listener field of the wrapped AdShowCheckTask,
 * reading that field at call time.
 */
package SoltaRix;

public class ForwardingDownloadListener implements com.ss.android.downloadlib.b.h {
    public final AdShowCheckTask delegate;

    public ForwardingDownloadListener(AdShowCheckTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(boolean value) {
        this.delegate.listener.a(value);
    }
}
