/*
 * Reacts to native ad lifecycle callbacks by optionally logging them through AdLogger. It forwards
 * each show, close, click, detail and icon event to the AdEventDispatcher singleton as a typed
 * event carrying the view, ad provider and code id. Errors and dislike selections are only logged,
 * never dispatched. Creative clicks and ordinary clicks share the TYPE_AD_CLICKED event, so
 * downstream handlers cannot tell them apart.
 */
package com.qihoo.plugin.advertising.listener;

import SoltaRix.AdEventDispatcher;
import SoltaRix.AdLogger;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;

public class CustomAdStateListener implements IAdStateListener {

    @Override
    public void onError(IAdRequestNative adRequestNative, int errorCode, String msg) {
        if (AdLogger.isEnabled()) {
            // Only this callback checks adRequestNative for null; when it is non-null the logged
            // text is just the code id, without the error code or message.
            AdLogger.error("AdPlugin", adRequestNative != null ? adRequestNative.getCodeId() : " CustomAdStateListener onError " + errorCode + " " + msg);
        }
    }

    @Override
    public void onAdShow(IAdRequestNative adRequestNative, View view) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdPlugin", adRequestNative + " onAdShow " + adRequestNative.getAdProvider() + ", codeId: " + adRequestNative.getCodeId());
            try {
                // The view is expected to carry the INativeAd under ad_source_native_tag_view; a
                // missing tag or another type throws, and the exception is swallowed so logging
                // cannot stop the dispatch below.
                Object tag = view.getTag(com.sdk.ad.R.id.ad_source_native_tag_view);
                INativeAd nativeAd = (INativeAd) tag;
                AdLogger.log("AdPlugin", "AdSourceManager  onAdShow , style :  " + nativeAd.getAdStyle() + ", appname: " + nativeAd.getPkgName());
            } catch (Exception ignore) {
            }

        }
        // Dispatched whether or not logging is enabled; adRequestNative must be non-null here or
        // this throws NullPointerException.
        AdEventDispatcher.getInstance().dispatch("TYPE_AD_EXPOSURE", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onAdClosed(IAdRequestNative adRequestNative, View view) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdPlugin", adRequestNative + " onAdClosed " + adRequestNative.getAdProvider() + ", codeId: " + adRequestNative.getCodeId());
        }

        AdEventDispatcher.getInstance().dispatch("TYPE_AD_CLOSED", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onADClicked(IAdRequestNative adRequestNative, View view) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdPlugin", adRequestNative + " onADClicked " + adRequestNative.getAdProvider() + ", codeId: " + adRequestNative.getCodeId());
        }

        AdEventDispatcher.getInstance().dispatch("TYPE_AD_CLICKED", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onDetailClick(IAdRequestNative adRequestNative, View view) {
        // Detail and icon clicks are dispatched without any logging.
        AdEventDispatcher.getInstance().dispatch("TYPE_AD_DETAIL_CLICK", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onIconClick(IAdRequestNative adRequestNative, View view) {
        AdEventDispatcher.getInstance().dispatch("TYPE_AD_ICON_CLICK", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdPlugin", adRequestNative + " onAdCreativeClick " + adRequestNative.getAdProvider() + ", codeId: " + adRequestNative.getCodeId());
        }

        AdEventDispatcher.getInstance().dispatch("TYPE_AD_CLICKED", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onDetailShow(IAdRequestNative adRequestNative, View view) {
        AdEventDispatcher.getInstance().dispatch("TYPE_AD_DETAIL_SHOW", view, adRequestNative.getAdProvider(), adRequestNative.getCodeId());
    }

    @Override
    public void onDislikeItemSelected(IAdRequestNative adRequestNative, int i, String msg) {
        if (AdLogger.isEnabled()) {
            // The dislike index and message are neither logged nor dispatched.
            AdLogger.log("AdPlugin", "onDislikeItemSelected " + adRequestNative.getAdProvider() + ", codeId: " + adRequestNative.getCodeId());
        }
    }
}
