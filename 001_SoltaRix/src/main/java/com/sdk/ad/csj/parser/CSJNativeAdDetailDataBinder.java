/*
 * Binds the same native ad for a detail page. Clicks are reported through onDetailClick instead of
 * onADClicked, and each bindAction is followed by an onDetailShow report. It passes true to its
 * parent, so it has no nested detail binder and getDetailBinder returns null.
 */
package com.sdk.ad.csj.parser;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

public class CSJNativeAdDetailDataBinder extends CSJNativeAdDataBinder {

    public CSJNativeAdDetailDataBinder(TTNativeAd ad, AdSourceConfigBase config) {
        super(ad, config, true);
    }

    @Override
    public void handleAdClick(IAdStateListener listener) {
        if (DebugFlags.enabled) AdLogger.log("[CSJNativeAdDetailDataBinder|onADClicked]");
        if (listener != null) {
            listener.onDetailClick(this, view);
        }
    }

    @Override
    public void bindAction(Activity activity, ViewGroup container, List<View> views, List<View> clickViews, View dislike, IAdStateListener listener) {
        // The shared registration runs first; onDetailShow follows even when that call returned
        // early because the ad was null.
        super.bindAction(activity, container, views, clickViews, dislike, listener);

        if (listener != null) {
            // view comes from onViewAttached and is null if the view has not been attached yet.
            listener.onDetailShow(this, view);
        }
    }
}
