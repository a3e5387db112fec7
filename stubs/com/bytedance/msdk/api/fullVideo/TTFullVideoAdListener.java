// Stand-in for the GroMore mediation SDK's full-screen video event listener (com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener).
package com.bytedance.msdk.api.fullVideo;

public interface TTFullVideoAdListener {
    void onFullVideoAdShow();

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
