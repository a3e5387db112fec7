// Stand-in for the GroMore mediation SDK's splash load callback (com.bytedance.msdk.api.splash.TTSplashAdLoadCallback).
package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.api.AdError;

public interface TTSplashAdLoadCallback {
    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError error);

    void onAdLoadTimeout();
}
