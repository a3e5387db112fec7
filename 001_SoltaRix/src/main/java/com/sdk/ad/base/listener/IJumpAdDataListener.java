/*
 * Receives a jump-style video ad once it is cached, or an error code and message.
 */
package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;

/**
 * 跳转类广告（激励视频、全屏视频、Draw视频）加载回调
 */
public interface IJumpAdDataListener {
    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    void onAdLoadCached(IAdRequestNative adRequestNative, IJumpAdNative ad);
}
