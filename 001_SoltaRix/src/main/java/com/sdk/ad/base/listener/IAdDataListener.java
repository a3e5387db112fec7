/*
 * Receives a self-rendered load result: one binder per ad, or an error code and message, each with
 * the request that produced it.
 */
package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.util.List;

/**
 * 广告数据加载回调
 */
public interface IAdDataListener {
    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    void onAdLoad(IAdRequestNative adRequestNative, List<IAdDataBinder> binders);
}
