package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;

/**
 * 激励视频状态回调（宿主使用的旧名）：在 IJumpAdStateListener 上加了 onError 和 onRewardVideoAdLoad。
 * The host implements onRewardVideoAdLoad(req), older plugin code (req, ad); the two-argument form
 * hands on to the one-argument form.
 */
public interface IRewardVideoAdStateListener extends IJumpAdStateListener {
    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    default void onRewardVideoAdLoad(IAdRequestNative adRequestNative) {
    }

    default void onRewardVideoAdLoad(IAdRequestNative adRequestNative, IRewardVideoNative ad) {
        onRewardVideoAdLoad(adRequestNative);
    }
}
