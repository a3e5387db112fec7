/*
 * Extends AdListener with the load callback that hands the caller the loaded interstitial object.
 */
package com.qihoo360.crazyidiom.ad;

import com.sdk.ad.base.interfaces.IInterstitialAdNative;

/**
 * 插屏监听
 *
 */

public interface InterstitialAdListener extends AdListener {

    void onAdLoaded(AdInfo adInfo, IInterstitialAdNative ad);
}
