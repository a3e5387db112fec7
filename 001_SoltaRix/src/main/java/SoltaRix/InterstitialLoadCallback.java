/*
 * Handles the load result of one interstitial request from the ad SDK. On success it first
 * attaches the prepared express listener to the ad, then passes the ad to the data listener inside
 * MInterstitialAdWrapper together with the source config. On failure it forwards the SDK's error
 * code and message. In both cases the express listener stands in as the request object.
 */
package SoltaRix;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.gromore.bean.MInterstitialAdWrapper;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;
import com.sdk.ad.gromore.listener.MInterstitialAdExpressAdListener;

/**
 * A loaded GroMore interstitial gets its event listener and goes to the data listener, wrapped; a
 * failed one reports its error.
 */
public class InterstitialLoadCallback implements TTInterstitialAdLoadCallback {
    public final TTInterstitialAd interstitialAd;
    public final MInterstitialAdExpressAdListener adListener;
    public final AdSourceConfigBase config;
    public final IInterstitialAdDataInnerListener dataListener;

    public InterstitialLoadCallback(TTInterstitialAd interstitialAd, MInterstitialAdExpressAdListener adListener,
                                    IAdStateListener stateListener, AdSourceConfigBase config, AdSlot slot,
                                    IInterstitialAdDataInnerListener dataListener) {
        this.interstitialAd = interstitialAd;
        this.adListener = adListener;
        this.config = config;
        this.dataListener = dataListener;
    }

    @Override
    public void onInterstitialLoad() {
        // The interaction listener is set before onAdLoaded, so it is already in place if the
        // receiver shows the ad right away.
        interstitialAd.setTTAdInterstitialListener(adListener);
        if (dataListener != null) {
            // config must be a GroMoreAdSourceConfig for this cast to succeed.
            dataListener.onAdLoaded(adListener, new MInterstitialAdWrapper(interstitialAd, (GroMoreAdSourceConfig) config));
        }
    }

    @Override
    public void onInterstitialLoadFail(AdError error) {
        if (dataListener != null) {
            dataListener.onError(adListener, error.code, error.message);
        }
    }
}
