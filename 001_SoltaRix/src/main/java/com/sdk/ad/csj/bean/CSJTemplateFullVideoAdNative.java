/*
 * Holds a loaded full-screen video ad with its request so callers can show it on an activity
 * later. show skips null or finishing activities and passes the activity through
 * ActivityContextHelper. destroy only drops the reference, so show must not run after destroy.
 */
package com.sdk.ad.csj.bean;

import SoltaRix.ActivityContextHelper;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;

public class CSJTemplateFullVideoAdNative implements IInterstitialAdNative {
    public IAdRequestNative adRequest;
    public TTFullScreenVideoAd fullScreenVideoAd;

    public CSJTemplateFullVideoAdNative(IAdRequestNative iAdRequestNative, TTFullScreenVideoAd videoAd) {
        this.adRequest = iAdRequestNative;
        this.fullScreenVideoAd = videoAd;
    }

    @Override
    public void destroy() {
        this.fullScreenVideoAd = null;
    }

    @Override
    public void show(Activity activity, Bundle bundle) {
        if (activity != null && !activity.isFinishing()) {
            this.fullScreenVideoAd.showFullScreenVideoAd(ActivityContextHelper.getActivity(activity));
        }
    }
}
