/*
 * Adds a callback for self-rendered interstitials, which arrive as binders instead of a ready
 * IInterstitialAdNative.
 */
package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.util.List;

/**
 * 插屏广告加载回调，自渲染插屏另外回传数据
 */
public interface IInterstitialAdDataInnerListener extends IInterstitialAdDataListener {
    void onNativeRenderDataLoaded(IAdRequestNative adRequestNative, List<IAdDataBinder> binders);
}
