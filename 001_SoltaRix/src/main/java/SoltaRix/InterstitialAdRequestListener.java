package SoltaRix;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;

/**
 * The listener of one source request of InterstitialAdRequestWrapper; the wrapper gives the
 * callbacks, which the tasks AdLoadedNotifier, InterstitialErrorTask and InterstitialRenderTask
 * carry out on the main thread.
 */
public abstract class InterstitialAdRequestListener implements IInterstitialAdDataInnerListener {
    public final InterstitialAdRequestWrapper requestWrapper;
    public final AdSourceConfigBase config;
    public final long startTime;

    public InterstitialAdRequestListener(InterstitialAdRequestWrapper requestWrapper, AdSourceConfigBase config, long startTime) {
        this.requestWrapper = requestWrapper;
        this.config = config;
        this.startTime = startTime;
    }
}
