// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) splash ad listener (see SplashAd).
package com.baidu.mobads.sdk.api;

public interface SplashLpCloseListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();
}
