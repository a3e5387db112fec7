/*
 * Callable that, while holding the controller's lock, returns at once if the controller has no
 * buffer; otherwise it drains the buffer and, if the controller is still dirty, clears it and sets
 * its state to 0.
 */
package SoltaRix;

import java.util.concurrent.Callable;

public class DeferredFlushTask implements Callable<Void> {
    public final FlushController owner;

    public DeferredFlushTask(FlushController owner) {
        this.owner = owner;
    }

    @Override
    public Void call() throws Exception {
        synchronized (owner) {
            if (FlushController.getBuffer(owner) == null) {
                return null;
            }
            FlushController.drain(owner);
            if (FlushController.isDirty(owner)) {
                FlushController.clear(owner);
                FlushController.setState(owner, 0);
            }
        }
        return null;
    }
}
