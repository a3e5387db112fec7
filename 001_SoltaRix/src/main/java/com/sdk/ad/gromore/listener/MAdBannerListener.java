/*
 * Relays a loaded banner's show, click and close events to an IAdStateListener. Each event passes
 * this listener as the ad identity, together with the banner's view. Because the banner is handed
 * to MBaseAdListener as its load base, the receiver can ask this object for the provider, code id
 * and scene id.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MAdBannerListener extends MBaseAdListener implements TTAdBannerListener {
    public final IAdStateListener stateListener;
    public final TTBannerViewAd bannerView;


    public MAdBannerListener(IAdStateListener stateListener, TTBannerViewAd tTBannerViewAd, GroMoreAdSourceConfig config) {
        super(config, tTBannerViewAd, null, 4, null);
        Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        Intrinsics.checkNotNullParameter(tTBannerViewAd, "tTBannerViewAd");
        Intrinsics.checkNotNullParameter(config, "config");
        this.stateListener = stateListener;
        this.bannerView = tTBannerViewAd;
    }

    @Override
    public void onAdClicked() {
        this.stateListener.onADClicked(this, bannerView.getBannerView());
    }

    @Override
    public void onAdShow() {
        this.stateListener.onAdShow(this, bannerView.getBannerView());
    }

    @Override
    public void onAdClosed() {
        this.stateListener.onAdClosed(this, bannerView.getBannerView());
    }

    /**
     * Leaving the app and opening the ad are not forwarded, so the state listener only sees show,
     * click and close.
     */
    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }
}
