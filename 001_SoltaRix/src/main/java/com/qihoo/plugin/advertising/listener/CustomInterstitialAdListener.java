/*
 * Turns interstitial ad load and state callbacks into uniform stat events. Each callback builds a
 * fresh map and adds any event-specific values. fillCommonParams then adds provider, code id and
 * scene id, and the map goes to the AdAllStatListener under the callback's own name. The stat
 * listener is fixed at construction and may be null; maps are then still built but nothing is
 * reported. Error logging through AdLogger is the only other side effect.
 */
package com.qihoo.plugin.advertising.listener;

import SoltaRix.AdLogger;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialAdListener implements IInterstitialAdDataListener, IAdStateListener {

    /**
     * Receiver of every stat event; null disables reporting without affecting the callbacks.
     */
    public AdAllStatListener statListener;

    public CustomInterstitialAdListener(AdAllStatListener statListener) {
        this.statListener = statListener;
    }

    @Override
    public void onError(IAdRequestNative adRequestNative, int errorCode, String msg) {
        if (AdLogger.isEnabled()) {
            // With a non-null request only the code id is logged; the error code and message
            // appear in the log only when adRequestNative is null.
            AdLogger.error("AdPlugin", adRequestNative != null ? adRequestNative.getCodeId() : " InterstitialAdCombListener onError " + errorCode + " " + msg);
        }

        // error_code is stored boxed as an Integer, and error_msg as given, possibly null.
        Map<String, Object> map = new HashMap<>(8);
        map.put("error_code", errorCode);
        map.put("error_msg", msg);
        fillCommonParams(adRequestNative, map);

        if (statListener != null) {
            statListener.onStat("onError", map);
        }
    }

    @Override
    public void onAdLoaded(IAdRequestNative adRequestNative, IInterstitialAdNative interstitialAd) {
        Map<String, Object> map = new HashMap<>(8);
        // The loaded interstitial object itself travels in the map under adNative, so the stat
        // listener receives it along with the ids.
        map.put("adNative", interstitialAd);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onAdLoaded", map);
        }
    }

    @Override
    public void onAdShow(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onAdShow", map);
        }
    }

    @Override
    public void onAdClosed(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onAdClosed", map);
        }
    }

    @Override
    public void onADClicked(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onADClicked", map);
        }
    }

    @Override
    public void onDetailClick(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onDetailClick", map);
        }
    }

    @Override
    public void onIconClick(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onIconClick", map);
        }
    }

    @Override
    public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onAdCreativeClick", map);
        }
    }

    @Override
    public void onDetailShow(IAdRequestNative adRequestNative, View view) {
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onDetailShow", map);
        }
    }

    @Override
    public void onDislikeItemSelected(IAdRequestNative adRequestNative, int i, String msg) {
        // The dislike index and message are dropped; only the common params are reported.
        HashMap<String, Object> map = new HashMap<>(4);
        fillCommonParams(adRequestNative, map);
        if (statListener != null) {
            statListener.onStat("onDislikeItemSelected", map);
        }
    }

    public static void fillCommonParams(IAdRequestNative adRequestNative, Map<String, Object> map) {
        // A null request leaves the map with only the event-specific entries, so a listener must
        // not assume adProveder, codeId or sceneId are present.
        if (adRequestNative == null || map == null) {
            return;
        }

        // The key is spelled adProveder, and consumers must read that exact string.
        map.put("adProveder", adRequestNative == null ? "" : adRequestNative.getAdProvider());
        map.put("codeId", adRequestNative == null ? "" : adRequestNative.getCodeId());
        map.put("sceneId", adRequestNative == null ? "" : adRequestNative.getSceneId());
    }
}
