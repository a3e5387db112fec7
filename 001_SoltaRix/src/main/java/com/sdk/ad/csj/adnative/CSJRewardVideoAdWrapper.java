/*
 * Adapts an SDK reward video ad to IJumpAdNative. Listener and download-listener calls are wrapped
 * and passed on to the ad, and showing is handed to the SDK with an activity obtained from
 * ActivityContextHelper. Each method that uses the ad skips its work when the ad is null.
 */
package com.sdk.ad.csj.adnative;

import SoltaRix.AppDownloadListenerAdapter;
import SoltaRix.ActivityContextHelper;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.csj.listener.CSJRewardVideoInteractionListener;

public class CSJRewardVideoAdWrapper implements IJumpAdNative {
    public TTRewardVideoAd rewardVideoAd;
    public AdSourceConfigBase adConfig;

    public CSJRewardVideoAdWrapper(TTRewardVideoAd rewardVideoAd, AdSourceConfigBase adConfig) {
        this.rewardVideoAd = rewardVideoAd;
        this.adConfig = adConfig;
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener listener) {
        // Wraps the caller's listener together with adConfig in CSJRewardVideoInteractionListener;
        // each call installs a new wrapper on the ad.
        if(rewardVideoAd != null) {
            CSJRewardVideoInteractionListener ln = new CSJRewardVideoInteractionListener(listener,adConfig);
            rewardVideoAd.setRewardAdInteractionListener(ln);
        }
    }

    @Override
    public void setDownloadListener(IAdDownloadListener listener) {
        if(rewardVideoAd!=null) {
            rewardVideoAd.setDownloadListener(new AppDownloadListenerAdapter(listener));
        }
    }

    @Override
    public void showVideoAd(Activity activity, Bundle options) {
        if (rewardVideoAd != null) {
            // The given activity passes through ActivityContextHelper.getActivity before it
            // reaches the SDK; options are not used.
            rewardVideoAd.showRewardVideoAd(ActivityContextHelper.getActivity(activity));
        }
    }

    @Override
    public boolean supportDownloadListener() {
        return true;
    }

    @Override
    public boolean hasShown() {
        return false;
    }
}
