// Stand-in for the GroMore mediation SDK's native load callback (com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback).
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError error);
}
