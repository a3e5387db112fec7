/*
 * Follows a splash ad from load to end. onAdLoad delivers the loaded result of type T. Show,
 * click, skip, countdown end, dismissal or an error are reported as separate callbacks.
 */
package com.sdk.ad.base.listener;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * 开屏广告状态回调；T 是加载结果（开屏 View 或待渲染的数据）
 */
public interface ISplashAdStateListener<T> {
    void onAdLoad(IAdRequestNative adRequestNative, T ad);

    void onAdShow(IAdRequestNative adRequestNative, View view);

    void onADClicked(IAdRequestNative adRequestNative);

    void onADDismissed(IAdRequestNative adRequestNative);

    void onAdSkip(IAdRequestNative adRequestNative);

    void onAdTimeOver(IAdRequestNative adRequestNative);

    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);
}
