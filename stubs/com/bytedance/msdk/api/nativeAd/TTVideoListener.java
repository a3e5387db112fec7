// Stand-in for the GroMore mediation SDK's video listener (com.bytedance.msdk.api.nativeAd.TTVideoListener). A video
// ad that plays tells it its start and completion (see TTNativeAd).
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface TTVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);
}
