/*
 * Handles the load callbacks of a rewarded video ad. When the video is cached, it wraps the ad and
 * its config in an MRewardVideoAdWrapper and delivers it to the IJumpAdDataListener. A load
 * failure reaches the same listener as an error code and message. The ad passed in also serves as
 * the load base for resolving the code id.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.gromore.bean.MRewardVideoAdWrapper;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MRewardVideoAdRequestListener extends MBaseAdListener implements TTRewardedAdLoadCallback {

    public final IJumpAdDataListener dataListener;
    public final TTRewardAd ttRewardAd;
    public final GroMoreAdSourceConfig config3;

    public MRewardVideoAdRequestListener(TTRewardAd ttRewardVideoAd, GroMoreAdSourceConfig config, IJumpAdDataListener dataListener) {
        super(config, ttRewardVideoAd, null, 4, null);
        Intrinsics.checkNotNullParameter(ttRewardVideoAd, "ttRewardVideoAd");
        Intrinsics.checkNotNullParameter(config, "config");
        // dataListener允许为空
        this.ttRewardAd = ttRewardVideoAd;
        this.config3 = config;
        this.dataListener = dataListener;
    }

    @Override
    public void onRewardVideoAdLoad() {

    }

    @Override
    public void onRewardVideoCached() {
        // The plain load callback is empty, so caching is the only success signal the data
        // listener receives.
        MRewardVideoAdWrapper rewardVideoAdWrapper = new MRewardVideoAdWrapper(ttRewardAd, config3);
        if (dataListener != null) {
            dataListener.onAdLoadCached(this, rewardVideoAdWrapper);
        }
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        // A null error throws here; a null data listener just drops the failure.
        Intrinsics.checkNotNullParameter(adError, "p0");
        if (dataListener != null) {
            dataListener.onError(this, adError.code, adError.message);
        }
    }
}
