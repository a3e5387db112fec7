/*
 * Binds the ad the same way as its parent, then reports the detail view as shown.
 */
package com.sdk.ad.gromore.parser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

import java.util.List;

public final class MNativeAdDetailDataBinder extends MNativeAdDataBinder {

    /**
     * Passing true keeps the parent constructor from building another detail binder, which would
     * recurse without end since this class is that binder.
     */
    public MNativeAdDetailDataBinder(TTNativeAd adItem, GroMoreAdSourceConfig config) {
        super(adItem, config, true);
    }

    @Override
    public void bindAction(Activity activity, ViewGroup container,
                           List<View> clickViews, List<View> creativeViews,
                           View dislikeView, IAdStateListener stateListener) {
        // The base binding runs first, then onDetailShow gets this binder and adView.
        // stateListener must not be null.
        super.bindAction(activity, container, clickViews, creativeViews, dislikeView, stateListener);
        stateListener.onDetailShow(this, adView);
    }
}
