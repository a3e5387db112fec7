/*
 * Stores the views produced by an ad-view load in the shared AdViewCache under a single key. Every
 * view is wrapped with the request and the click and expose listeners given to the constructor; on
 * error, a null entry is stored under the same key.
 */
package com.sdk.ad.cache;

import AdPlugin_44.AdViewCache;
import AdPlugin_44.ViewExposeListener;
import AdPlugin_44.ViewClickListener;
import AdPlugin_44.CachedAdView;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;

import java.util.List;

/**
 * All three fields are fixed at construction and used for every view that this listener later
 * receives.
 */
public class CacheAdViewListener implements AdViewListener {

    public String cacheKey;
    public ViewClickListener clickListener;
    public ViewExposeListener exposeListener;

    public CacheAdViewListener(String cacheKey, ViewClickListener clickListener, ViewExposeListener exposeListener) {
        this.cacheKey = cacheKey;
        this.clickListener = clickListener;
        this.exposeListener = exposeListener;
    }

    @Override
    public void onError(IAdRequestNative request, int code, String err) {
        // A null CachedAdView is stored under cacheKey, so the key still gets an entry when the
        // load fails.
        AdViewCache.getInstance().put(cacheKey, (CachedAdView) null);
    }

    @Override
    public void onLoadedView(IAdRequestNative request, List<View> adView) {
        // A null list stores nothing; otherwise each view is wrapped and put under the same
        // cacheKey in list order, each with the same listeners and request.
        if (adView != null) {
            for (View view : adView) {
                CachedAdView cachedAdView = new CachedAdView(view, request);
                cachedAdView.setClickListener(clickListener);   // 设置广告点击监听
                cachedAdView.setExposeListener(exposeListener);  // 设置广告曝光监听
                AdViewCache.getInstance().put(cacheKey, cachedAdView);
            }
        }
    }
}
