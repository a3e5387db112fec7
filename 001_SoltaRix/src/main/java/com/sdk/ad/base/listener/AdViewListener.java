/*
 * Receives a template load result: a list of ready ad views, or an error code and message.
 */
package com.sdk.ad.base.listener;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.util.List;

/**
 * 广告View加载回调
 */
public interface AdViewListener {
    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    void onLoadedView(IAdRequestNative adRequestNative, List<View> views);
}
