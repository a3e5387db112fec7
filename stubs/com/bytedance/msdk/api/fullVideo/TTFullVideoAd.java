// Stand-in for the GroMore mediation SDK's full-screen video (com.bytedance.msdk.api.fullVideo.TTFullVideoAd). A load
// answers onFullVideoAdLoad then onFullVideoCached, or onFullVideoLoadFail for an empty code id. Showing it plays the
// whole video at once: onFullVideoAdShow, onVideoComplete, then onFullVideoAdClosed, on the main thread.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTFullVideoAd extends TTLoadBase {
    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
        answer(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void showFullAd(Activity activity, TTFullVideoAdListener listener) {
        post(() -> {
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
