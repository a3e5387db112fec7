/*
 * Receives an interstitial load result: a ready ad to show, or an error code and message.
 */
package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;

/**
 * 插屏广告加载回调
 */
public interface IInterstitialAdDataListener {
    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    void onAdLoaded(IAdRequestNative adRequestNative, IInterstitialAdNative ad);
}
