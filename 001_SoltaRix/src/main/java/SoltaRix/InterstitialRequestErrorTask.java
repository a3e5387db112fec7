package SoltaRix;

/**
 * An interstitial request with no source to ask: the data listener gets the error.
 */
public class InterstitialRequestErrorTask implements Runnable {
    public final InterstitialAdRequestWrapper wrapper;
    public final int errorCode;
    public final String errorMsg;

    public InterstitialRequestErrorTask(InterstitialAdRequestWrapper wrapper, int errorCode, String errorMsg) {
        this.wrapper = wrapper;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        if (InterstitialAdRequestWrapper.getDataListener(wrapper) != null) {
            InterstitialAdRequestWrapper.getDataListener(wrapper).onError(null, errorCode, errorMsg);
        }
    }
}
