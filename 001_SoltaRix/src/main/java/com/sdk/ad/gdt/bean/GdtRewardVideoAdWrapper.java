/*
 * Pairs a rewarded video ad with the listener that RequestRewardVideoADListenerWrapper reads to
 * forward exposure, reward, click, completion and close events. showVideoAd, hasShown and getEcpm
 * all delegate straight to the ad, so setAd must come before any of them.
 */
package com.sdk.ad.gdt.bean;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

public class GdtRewardVideoAdWrapper implements IJumpAdNative {

    public RewardVideoAD ad;
    public IJumpAdStateListener interactionListener;

    public void setAd(RewardVideoAD ad) {
        this.ad = ad;
    }

    public IJumpAdStateListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public boolean supportDownloadListener() {
        return false;
    }

    @Override
    public void setDownloadListener(IAdDownloadListener downloadListener) {

    }

    @Override
    public boolean hasShown() {
        return ad.hasShown();
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void showVideoAd(Activity activity, Bundle args) {
        // The activity and args are not used; the ad is shown without them.
        ad.showAD();
    }

    public int getEcpm() {
        // Read in onVideoCached to set the config's price before the load is reported.
        return ad.getECPM();
    }
}
