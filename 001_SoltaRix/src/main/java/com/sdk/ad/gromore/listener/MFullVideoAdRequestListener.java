/*
 * Handles the load callbacks of a full-screen video ad. Once the video is cached, it wraps the ad
 * and its config in an MFullVideoAdWrapper and hands that to the IJumpAdDataListener. A load
 * failure is passed on as an error code and message. The plain load callback does nothing, so the
 * receiver hears of success only after caching.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.gromore.bean.MFullVideoAdWrapper;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MFullVideoAdRequestListener extends MBaseAdListener implements TTFullVideoAdLoadCallback {

    public final IJumpAdDataListener dataListener;
    public final TTFullVideoAd ttFullVideoAd;
    public final GroMoreAdSourceConfig config2;

    public MFullVideoAdRequestListener(TTFullVideoAd ttVideoAd, GroMoreAdSourceConfig config, IJumpAdDataListener dataListener) {
        super(config, ttVideoAd, null, 4, null);
        Intrinsics.checkNotNullParameter(ttVideoAd, "ttVideoAd");
        Intrinsics.checkNotNullParameter(config, "config");
        // dataListener允许为空
        this.ttFullVideoAd = ttVideoAd;
        this.config2 = config;
        this.dataListener = dataListener;
    }

    @Override
    public void onFullVideoCached() {
        MFullVideoAdWrapper fullVideoAdWrapper = new MFullVideoAdWrapper(ttFullVideoAd, config2);
        if (dataListener != null) {
            dataListener.onAdLoadCached(this, fullVideoAdWrapper);
        }
    }

    @Override
    public void onFullVideoAdLoad() {

    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        // A null error throws here before the data listener is consulted. A null data listener
        // simply drops the failure.
        Intrinsics.checkNotNullParameter(adError, "p0");
        if (dataListener != null) dataListener.onError(this, adError.code, adError.message);
    }
}
