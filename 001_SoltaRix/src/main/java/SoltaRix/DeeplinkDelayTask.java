/*
 * Decides, from the time elapsed since the owner's startTime, whether a delayed deeplink has timed
 * out or should go ahead. It reports "deeplink_delay_timeout" or "deeplink_delay_invoke". In the
 * invoke case it also marks the model, signals the owner's ready callback with true, and calls f.a
 * with f.g's value.
 */
package SoltaRix;

public class DeeplinkDelayTask implements Runnable {
    public final DeeplinkDelayOwner owner;

    public DeeplinkDelayTask(DeeplinkDelayOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean packageCheck = com.ss.android.downloadlib.g.l.c(this.owner.model.e());
        long recordedTime = com.ss.android.downloadlib.b.f.e(this.owner.model);
        // Nothing happens when the package check passes and the recorded time is below the elapsed
        // time. Otherwise the elapsed time is compared with f.f's limit; for example, 1000 ms
        // elapsed against a 3000 ms limit invokes.
        if (!packageCheck || recordedTime >= System.currentTimeMillis() - this.owner.startTime) {
            if (System.currentTimeMillis() - this.owner.startTime > com.ss.android.downloadlib.b.f.f(this.owner.model)) {
                com.ss.android.downloadlib.d.a.a().a("deeplink_delay_timeout", this.owner.model);
            } else {
                this.owner.model.l(true);
                com.ss.android.downloadlib.d.a.a().a("deeplink_delay_invoke", this.owner.model);
                this.owner.readyCallback.onReady(true);
                com.ss.android.b.a.b.b model = this.owner.model;
                com.ss.android.downloadlib.b.f.a(model, com.ss.android.downloadlib.b.f.g(model));
            }
        }
    }
}
