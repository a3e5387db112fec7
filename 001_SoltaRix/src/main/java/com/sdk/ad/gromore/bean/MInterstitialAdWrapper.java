/*
 * Adapts a TTInterstitialAd to IInterstitialAdNative. show displays the ad only when the activity
 * is non-null and not finishing and the ad exists, and otherwise returns quietly. The config is
 * kept, but this class's methods never read it, and destroy releases nothing.
 */
package com.sdk.ad.gromore.bean;

import SoltaRix.ActivityContextHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MInterstitialAdWrapper implements IInterstitialAdNative {

    public final TTInterstitialAd interstitialAd;
    public final GroMoreAdSourceConfig adConfig;

    public MInterstitialAdWrapper(TTInterstitialAd interstitialAd, GroMoreAdSourceConfig mAdConfig) {
        Intrinsics.checkNotNullParameter(mAdConfig, "mAdConfig");
        this.interstitialAd = interstitialAd;
        this.adConfig = mAdConfig;
    }

    @Override
    public void show(Activity activity, Bundle bundle) {
        if (activity != null && !activity.isFinishing() && interstitialAd != null) {
            interstitialAd.showAd(ActivityContextHelper.getActivity(activity));
        }

    }

    @Override
    public void destroy() {
        // do nothing
    }
}
