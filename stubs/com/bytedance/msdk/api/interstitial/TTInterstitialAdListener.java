// Stand-in for the GroMore mediation SDK's interstitial event listener (com.bytedance.msdk.api.interstitial.TTInterstitialAdListener).
package com.bytedance.msdk.api.interstitial;

public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdLeftApplication();

    void onAdOpened();
}
