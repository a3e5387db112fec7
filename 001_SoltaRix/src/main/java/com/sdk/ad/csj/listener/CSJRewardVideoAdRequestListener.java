/*
 * Loads a reward video in two steps: onRewardVideoAdLoad only stores the ad, and the
 * cache-complete callback delivers it. That callback wraps the ad in a CSJRewardVideoAdWrapper and
 * passes it to onAdLoadCached. The wrapper is created once, so later cache callbacks deliver
 * nothing further.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.csj.adnative.CSJRewardVideoAdWrapper;

public class CSJRewardVideoAdRequestListener extends BaseAdListener implements TTAdNative.RewardVideoAdListener {

    public IJumpAdDataListener jumpDataListener;
    public CSJRewardVideoAdWrapper rewardVideoWrapper;
    /**
     * Set by the load callback or the one-argument cache callback, and read when caching
     * completes.
     */
    public TTRewardVideoAd rewardVideoAd;

    public CSJRewardVideoAdRequestListener(AdSourceConfigBase config, IJumpAdDataListener jumpDataListener) {
        super(config);
        this.jumpDataListener = jumpDataListener;
    }

    @Override
    public void onError(int code, String message) {
        if (jumpDataListener != null) {
            jumpDataListener.onError(this, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        this.rewardVideoAd = ad;
    }

    @Override
    public void onRewardVideoCached() {

        // Caching reported before any ad was stored gives code -2, "no data".
        if (rewardVideoAd == null) {
            if (jumpDataListener != null)
                jumpDataListener.onError(this, -2, "no data");
            return;
        }

        if (jumpDataListener != null) {
            // Only the first cache callback creates and delivers the wrapper; later ones are
            // ignored.
            if (rewardVideoWrapper == null) {
                rewardVideoWrapper = new CSJRewardVideoAdWrapper(rewardVideoAd, config);
                jumpDataListener.onAdLoadCached(this, rewardVideoWrapper);
            }
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // Stores the ad before delegating, so the no-argument path finds it even if
        // onRewardVideoAdLoad never ran.
        this.rewardVideoAd = ad;
        onRewardVideoCached();
    }
}
