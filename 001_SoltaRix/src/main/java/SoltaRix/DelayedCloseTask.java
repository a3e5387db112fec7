package SoltaRix;

public class DelayedCloseTask implements Runnable {
    public final RetryRunnable owner;

    public DelayedCloseTask(RetryRunnable parent) {
        this.owner = parent;
    }

    @Override
    public void run() {
        // Closes the object reached through owner.callback.outer when run.
        this.owner.callback.outer.close();
    }
}
