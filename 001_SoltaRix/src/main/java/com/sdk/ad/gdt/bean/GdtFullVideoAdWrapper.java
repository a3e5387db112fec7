/*
 * Holds an interstitial ad for full-screen display, plus the listener that
 * FullVideoADListenerWrapper reads to forward show, click and close events. The ad is supplied
 * after construction through setAd. showVideoAd then displays it full screen in the activity that
 * ActivityContextHelper resolves.
 */
package com.sdk.ad.gdt.bean;

import SoltaRix.ActivityContextHelper;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

public class GdtFullVideoAdWrapper implements IJumpAdNative {
    public UnifiedInterstitialAD ad;
    public IJumpAdStateListener interactionListener;

    public void setAd(UnifiedInterstitialAD ad) {
        this.ad = ad;
    }

    public IJumpAdStateListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public boolean supportDownloadListener() {
        // Download progress is not offered, so setDownloadListener ignores its argument.
        return false;
    }

    @Override
    public void setDownloadListener(IAdDownloadListener downloadListener) {

    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener interactionListener) {
        this.interactionListener = interactionListener;
    }



    @Override
    public void showVideoAd(Activity activity, Bundle args) {
        if (ad != null) {
            ad.showFullScreenAD(ActivityContextHelper.getActivity(activity));
        }
    }

    @Override
    public boolean hasShown() {
        // Reports false regardless of whether the ad was displayed.
        return false;
    }

    public int getEcpm() {
        // Returns the price reported by the ad, which FullVideoADListenerWrapper copies into the
        // config once rendering succeeds; setAd must have run first.
        return ad.getECPM();
    }
}
