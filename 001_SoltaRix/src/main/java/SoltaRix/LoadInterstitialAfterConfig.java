/*
 * Defers a GroMoreAdImpl interstitial request until GroMore's settings config is loaded. The five
 * constructor arguments are kept in final fields, and configLoad passes them in the same order to
 * impl.requestInterstitialAd.
 */
package SoltaRix;

import android.app.Activity;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.gromore.GroMoreAdImpl;

/**
 * A GroMore interstitial load asked for before the mediation config had loaded: it is made once it
 * has.
 */
public class LoadInterstitialAfterConfig implements TTSettingConfigCallback {
    public final GroMoreAdImpl impl;
    /**
     * An Activity rather than a plain Context, because requestInterstitialAd takes one; the
     * reference is held until configLoad runs.
     */
    public final Activity activity;
    public final AdSourceConfigBase config;
    public final IInterstitialAdDataInnerListener dataListener;
    public final IAdStateListener stateListener;

    public LoadInterstitialAfterConfig(GroMoreAdImpl impl, Activity activity, AdSourceConfigBase config,
                                       IInterstitialAdDataInnerListener dataListener, IAdStateListener stateListener) {
        this.impl = impl;
        this.activity = activity;
        this.config = config;
        this.dataListener = dataListener;
        this.stateListener = stateListener;
    }

    @Override
    public void configLoad() {
        impl.requestInterstitialAd(activity, config, dataListener, stateListener);
    }
}
