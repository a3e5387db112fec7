package com.sdk.ad.base.listener;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * 开屏请求回调：每个广告源开始请求和失败时也回调。
 * The plugin names a failed source onNodeFailed, the host's adapter onAllFailed; both are defaults
 * here so one interface serves both. A failure of the whole request always arrives as onError.
 */
public interface ISplashAdStateRequestListener<T> extends ISplashAdStateListener<T> {
    void onStartRequest(AdSourceConfigBase config);

    default void onNodeFailed(IAdRequestNative adRequestNative, int errCode, String errMsg) {
    }

    default void onAllFailed(IAdRequestNative adRequestNative, int errCode, String errMsg) {
    }
}
