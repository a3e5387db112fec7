/*
 * Reports whether a video ad's material finished caching or failed.
 */
package com.sdk.ad.base.listener;

/**
 * 视频素材缓存回调
 */
public interface IAdVideoListener {
    void onVideoCached();

    void onVideoError();
}
