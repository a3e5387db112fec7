package com.sdk.ad.base.interfaces;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;

/**
 * 已缓存的激励视频（宿主使用的名字）。Every IJumpAdNative is one, so the plugin's video ad can be
 * handed to the host as it is.
 */
public interface IRewardVideoNative {
    void setAdInteractionListener(IRewardVideoAdStateListener listener);

    void setDownloadListener(IAdDownloadListener listener);

    boolean supportDownloadListener();

    void showVideoAd(Activity activity, Bundle extras);

    boolean hasShown();
}
