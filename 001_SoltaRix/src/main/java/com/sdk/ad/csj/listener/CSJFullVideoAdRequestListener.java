/*
 * Requests a full-screen video for the jump-ad flow and reports it only once it is cached. The
 * load callback just stores the ad. The cached callback wraps it in CSJFullVideoAdWrapper and
 * hands it over once. Both cached overloads lead to the same path, and the stored wrapper stops a
 * second delivery when both fire.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.csj.adnative.CSJFullVideoAdWrapper;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CSJFullVideoAdRequestListener extends BaseAdListener implements TTAdNative.FullScreenVideoAdListener {
    public IJumpAdDataListener listener;
    public TTFullScreenVideoAd videoAd;
    public CSJFullVideoAdWrapper wrapper;

    public CSJFullVideoAdRequestListener(CSJAdSourceConfig adSourceConfig, IJumpAdDataListener iJumpAdDataListener) {
        super(adSourceConfig);
        this.listener = iJumpAdDataListener;
    }

    @Override
    public void onError(int code, String message) {
        if (this.listener != null) {
            this.listener.onError(this, code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        this.videoAd = fullScreenVideoAd;
    }

    @Override
    public void onFullScreenVideoCached() {
        TTFullScreenVideoAd fullScreenVideoAd = this.videoAd;
        // Caching reported with no stored ad becomes error -2 "no data".
        if (fullScreenVideoAd == null) {
            if (this.listener != null) {
                this.listener.onError(this, -2, "no data");
            }
        } else if (this.listener != null && this.wrapper == null) {
            CSJFullVideoAdWrapper fullVideoAdWrapper = new CSJFullVideoAdWrapper(fullScreenVideoAd, this.config);
            this.wrapper = fullVideoAdWrapper;
            this.listener.onAdLoadCached(this, fullVideoAdWrapper);
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        this.videoAd = fullScreenVideoAd;
        // Stores the ad passed here first, so this path works even if the load callback never
        // stored one.
        onFullScreenVideoCached();
    }
}
