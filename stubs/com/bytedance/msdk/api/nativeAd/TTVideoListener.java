// Stand-in for the GroMore mediation SDK's video listener (com.bytedance.msdk.api.nativeAd.TTVideoListener). The
// stand-in's ads have no video, so it never calls one.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface TTVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);
}
