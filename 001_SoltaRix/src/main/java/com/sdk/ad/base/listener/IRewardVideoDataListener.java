package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;

/**
 * 激励视频加载回调（宿主使用的旧名）。A cached jump ad reaches it as onRewardVideoCached, so it can
 * be handed to the plugin wherever an IJumpAdDataListener is asked for.
 */
public interface IRewardVideoDataListener extends IJumpAdDataListener {
    void onRewardVideoAdLoad(IAdRequestNative adRequestNative, IRewardVideoNative ad);

    void onRewardVideoCached(IAdRequestNative adRequestNative, IRewardVideoNative ad);

    @Override
    default void onAdLoadCached(IAdRequestNative adRequestNative, IJumpAdNative ad) {
        onRewardVideoCached(adRequestNative, ad);
    }
}
