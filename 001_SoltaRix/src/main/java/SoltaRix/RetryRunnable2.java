package SoltaRix;

/**
 * Starts the next attempt of a splash request after a failed source.
 */
public class RetryRunnable2 implements Runnable {
    public final SplashRetryTask owner;

    public RetryRunnable2(SplashRetryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.splashListener.outer.retryRequest();
    }
}
