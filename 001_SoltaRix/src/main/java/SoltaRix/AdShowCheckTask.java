/*
 * Runnable that runs two checks on adInfo through the downloadlib helpers and reports false to the
 * listener when either fails. Otherwise it passes adInfo to f.a together with a
 * ForwardingDownloadListener built around this task.
 */
package SoltaRix;

public class AdShowCheckTask implements Runnable {
    public final com.ss.android.downloadlib.b.b dialogHelper;
    public final com.ss.android.b.a.b.b adInfo;
    public final com.ss.android.downloadlib.b.g listener;

    public AdShowCheckTask(com.ss.android.downloadlib.b.b dialogHelper, com.ss.android.b.a.b.b adInfo,
                           com.ss.android.downloadlib.b.g listener) {
        this.dialogHelper = dialogHelper;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A true result from i.a stops the task, and f.a(adInfo) must return true for it to go on;
        // both failures report false.
        if (com.ss.android.downloadlib.b.i.a(adInfo)) {
            listener.a(false);
            return;
        }
        if (!com.ss.android.downloadlib.b.f.a(adInfo)) {
            listener.a(false);
            return;
        }
        com.ss.android.downloadlib.b.f.a(adInfo, new ForwardingDownloadListener(this));
    }
}
