package SoltaRix;

/**
 * Starts the next attempt of an interstitial request after a failed source.
 */
public class RetryTask implements Runnable {
    public final InterstitialErrorTask owner;

    public RetryTask(InterstitialErrorTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.wrapper.requestWrapper.retryRequest();
    }
}
