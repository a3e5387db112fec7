/*
 * Runnable that completes a successful interstitial load: it marks the listener's request wrapper
 * finished, reports a return_yes event with the listener's config, priority and elapsed time, and
 * then forwards the request and ad to the wrapper's data listener when one is set.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;

/**
 * 广告加载完成的通知类
 */
public class AdLoadedNotifier implements Runnable {
    public final InterstitialAdRequestListener listener;
    public final IAdRequestNative request;
    public final IInterstitialAdNative ad;

    public AdLoadedNotifier(InterstitialAdRequestListener listener, IAdRequestNative request, IInterstitialAdNative ad) {
        this.listener = listener;
        this.request = request;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.requestWrapper.finishLoading();
        AdEventReporter.report(
                "return_yes",
                listener.config,
                listener.requestWrapper.requestPriority,
                String.valueOf(System.currentTimeMillis() - listener.startTime),
                null,
                null);
        if (InterstitialAdRequestWrapper.getDataListener(listener.requestWrapper) != null) {
            InterstitialAdRequestWrapper.getDataListener(listener.requestWrapper).onAdLoaded(request, ad);
        }
    }
}
