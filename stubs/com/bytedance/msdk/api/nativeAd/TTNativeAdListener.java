// Stand-in for the GroMore mediation SDK's native ad event listener (com.bytedance.msdk.api.nativeAd.TTNativeAdListener).
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdListener {
    void onAdClick();

    void onAdShow();
}
