// Stand-in for the GroMore mediation SDK's reward video (com.bytedance.msdk.api.reward.TTRewardAd). A load answers
// onRewardVideoAdLoad then onRewardVideoCached, or onRewardVideoLoadFail for an empty code id. Showing it plays the
// whole video at once: onRewardedAdShow, onVideoComplete, onRewardVerify (verified), then onRewardedAdClosed, on the
// main thread.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTRewardAd extends TTLoadBase {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        answer(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        post(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(() -> true);
            listener.onRewardedAdClosed();
        });
    }
}
