package com.sdk.ad.base.interfaces;

import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;

/**
 * 已缓存的跳转类广告（激励视频、全屏视频、Draw视频）
 */
public interface IJumpAdNative extends IRewardVideoNative {
    void setAdInteractionListener(IJumpAdStateListener listener);

    /**
     * The host's listener form is a jump-ad state listener too.
     */
    @Override
    default void setAdInteractionListener(IRewardVideoAdStateListener listener) {
        setAdInteractionListener((IJumpAdStateListener) listener);
    }
}
