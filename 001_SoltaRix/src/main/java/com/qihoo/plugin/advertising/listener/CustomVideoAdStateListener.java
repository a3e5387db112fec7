/*
 * Reports jump-style ad events (load from cache, show, close, click, reward, completion and skip)
 * to an AdAllStatListener as name-plus-map stat events. Each callback builds its map with
 * provider, code id and scene id. When the request carries a native ad, it adds adType "1" for an
 * app ad or "2" otherwise, then attaches event-specific values. Nothing is reported until
 * setStatListener supplies a listener; before that, only onError does anything, through AdLogger.
 */
package com.qihoo.plugin.advertising.listener;

import SoltaRix.AdLogger;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

import java.util.HashMap;
import java.util.Map;

public class CustomVideoAdStateListener implements IJumpAdDataListener, IJumpAdStateListener {

    /**
     * Null by default; each callback checks it before building a map, so it can be set or replaced
     * at any time.
     */
    public AdAllStatListener statListener;

    public void setStatListener(AdAllStatListener statListener) {
        this.statListener = statListener;
    }

    @Override
    public void onError(IAdRequestNative adRequestNative, int errorCode, String msg) {
        if (AdLogger.isEnabled()) {
            // As in the other listeners, a non-null request logs only its code id.
            AdLogger.error("AdPlugin", adRequestNative != null ? adRequestNative.getCodeId() : " CustomRewardVideoAdStateListener onError " + errorCode + " " + msg);
        }

        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            // onError is the only callback here that tolerates a null request, substituting empty
            // strings and omitting adType; the others dereference adRequestNative directly.
            map.put("adProveder", adRequestNative == null ? "" : adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative == null ? "" : adRequestNative.getCodeId());
            map.put("error_code", errorCode);
            map.put("error_msg", msg);
            map.put("sceneId", adRequestNative == null ? "" : adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative == null ? null : adRequestNative.getNativeAd();
            if (adInfo != null) {
                // Example: isAppAd() true gives adType "1" and false gives "2"; if getNativeAd()
                // returns null, the key is absent rather than empty.
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onError", map);
        }
    }


    @Override
    public void onAdLoadCached(IAdRequestNative adRequestNative, IJumpAdNative jumpAdNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            // The cached ad object is passed on under adNative.
            map.put("adNative", jumpAdNative);
            // Reported as onRewardVideoAdLoad rather than the callback name, so consumers must key
            // on that string.
            statListener.onStat("onRewardVideoAdLoad", map);
        }
    }

    @Override
    public void onAdShow(IAdRequestNative adRequestNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            // Keys match those of onError apart from error_code and error_msg, so a consumer can
            // read adProveder, codeId and sceneId the same way for every event.
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onAdShow", map);
        }
    }

    @Override
    public void onAdClose(IAdRequestNative adRequestNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            // Reported as onAdClose, while the interstitial listener uses onAdClosed for its close
            // event.
            statListener.onStat("onAdClose", map);
        }
    }

    @Override
    public void onAdClick(IAdRequestNative adRequestNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onAdClick", map);
        }
    }

    @Override
    public void onReward(IAdRequestNative adRequestNative, boolean rewardVerify) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            // The only event that carries rewardVerify, stored as a boxed Boolean.
            map.put("rewardVerify", rewardVerify);
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onReward", map);
        }
    }

    @Override
    public void onVideoComplete(IAdRequestNative adRequestNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onVideoComplete", map);
        }
    }

    @Override
    public void onSkippedVideo(IAdRequestNative adRequestNative) {
        if (statListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("adProveder", adRequestNative.getAdProvider());
            map.put("codeId", adRequestNative.getCodeId());
            map.put("sceneId", adRequestNative.getSceneId());
            INativeAd adInfo = adRequestNative.getNativeAd();
            if (adInfo != null) {
                map.put("adType", adInfo.isAppAd() ? "1" : "2");
            }
            statListener.onStat("onSkippedVideo", map);
        }
    }
}
