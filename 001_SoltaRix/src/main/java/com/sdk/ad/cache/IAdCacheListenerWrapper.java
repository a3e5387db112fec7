/*
 * Wraps the whole-listener proxy so that both onAdShow overloads log the scene and code ids under
 * the AdCacheManager tag before delegating unchanged to the superclass.
 */
package com.sdk.ad.cache;

import SoltaRix.AdLogger;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

public class IAdCacheListenerWrapper extends IAdWholeListenerProxy {

    private static final String TAG = "AdCacheManager";

    @Override
    public void onAdShow(IAdRequestNative n) {
        // The check skips building the log string when logging is off.
        if (AdLogger.isEnabled()) {
            AdLogger.log(TAG, "onAdShow: " + n.getSceneId() + " " + n.getCodeId());
        }
        super.onAdShow(n);
    }

    @Override
    public void onAdShow(IAdRequestNative adRequestNative, View view) {
        if (AdLogger.isEnabled()) {
            AdLogger.log(TAG, "onAdShow: " + adRequestNative.getSceneId() + " " + adRequestNative.getCodeId());
        }
        super.onAdShow(adRequestNative, view);
    }
}
