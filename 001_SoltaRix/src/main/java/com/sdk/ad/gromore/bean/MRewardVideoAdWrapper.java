/*
 * Wraps a TTRewardAd as an IJumpAdNative. One MRewardVideoAdListener is made in the constructor
 * from the config and ad with no listener yet; setAdInteractionListener hands the caller's
 * listener to that object, and showVideoAd passes the same object to showRewardAd. Download
 * listening is not supported, and hasShown stays false.
 */
package com.sdk.ad.gromore.bean;

import SoltaRix.ActivityContextHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.msdk.api.reward.TTRewardAd;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;
import com.sdk.ad.gromore.listener.MRewardVideoAdListener;

public final class MRewardVideoAdWrapper implements IJumpAdNative {

    public final TTRewardAd rewardVideoAd;
    public final MRewardVideoAdListener adListener;
    public final GroMoreAdSourceConfig adConfig;

    public MRewardVideoAdWrapper(TTRewardAd rewardVideoAd,  GroMoreAdSourceConfig mAdConfig) {
        Intrinsics.checkNotNullParameter(mAdConfig, "mAdConfig");
        this.rewardVideoAd = rewardVideoAd;
        this.adConfig = mAdConfig;
        this.adListener = new MRewardVideoAdListener(this.adConfig, null, this.rewardVideoAd);
    }

    @Override
    public void setDownloadListener(IAdDownloadListener downloadListener) {
        // The argument is checked for null and then discarded, since this wrapper reports no
        // download support.
        Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
    }

    @Override
    public boolean supportDownloadListener() {
        return false;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        adListener.setListener(listener);
    }

    @Override
    public void showVideoAd(Activity activity, Bundle bundle) {
        // A missing reward ad makes showing a silent no-op; otherwise ActivityContextHelper
        // supplies the activity that showRewardAd receives.
        if (rewardVideoAd == null) {
            return;
        }
        rewardVideoAd.showRewardAd(ActivityContextHelper.getActivity(activity), adListener);
    }
}
