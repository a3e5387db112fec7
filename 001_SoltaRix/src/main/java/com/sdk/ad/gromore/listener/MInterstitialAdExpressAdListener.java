/*
 * Relays an interstitial ad's show, click and close events to an IAdStateListener, with this
 * listener standing for the ad. Its load base supplies the network rit id for getCodeId. Leaving
 * the app and opening the ad are ignored.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MInterstitialAdExpressAdListener extends MBaseAdListener implements TTInterstitialAdListener {

    public final IAdStateListener stateListener;

    public MInterstitialAdExpressAdListener(IAdStateListener adStateListener, TTLoadBase base, GroMoreAdSourceConfig config) {
        super(config, base, null, 4, null);
        Intrinsics.checkNotNullParameter(adStateListener, "adStateListener");
        Intrinsics.checkNotNullParameter(config, "config");
        this.stateListener = adStateListener;
    }

    @Override
    public void onInterstitialShow() {
        // No view is passed for interstitial events, so the state listener must accept a null view
        // argument.
        stateListener.onAdShow(this, null);
    }

    @Override
    public void onInterstitialAdClick() {
        stateListener.onADClicked(this, null);
    }

    @Override
    public void onInterstitialClosed() {
        stateListener.onAdClosed(this, null);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }
}
