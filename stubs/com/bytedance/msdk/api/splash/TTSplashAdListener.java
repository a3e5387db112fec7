// Stand-in for the GroMore mediation SDK's splash event listener (com.bytedance.msdk.api.splash.TTSplashAdListener).
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {
    void onAdShow();

    void onAdClicked();

    void onAdDismiss();

    void onAdSkip();
}
