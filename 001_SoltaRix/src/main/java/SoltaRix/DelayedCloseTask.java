package SoltaRix;

public class DelayedCloseTask implements Runnable {
    public final RetryRunnable owner;

    public DelayedCloseTask(RetryRunnable parent) {
        this.owner = parent;
    }

    @Override
    public void run() {
        // Starts the next attempt of the request reached through owner.callback.outer.
        this.owner.callback.outer.retryRequest();
    }
}
