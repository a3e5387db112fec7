/*
 * Turns reward-video ad callbacks into named statistics events and forwards them to an optional
 * AdAllStatListener. Each callback builds a fresh map of provider, code id and scene id, plus an
 * "adType" entry when the request has a native ad. It then passes the map to onStat under the
 * callback's own name. Click, close and show are also sent to AdEventReporter, whether or not a
 * stat listener is set. Error, reward, load, skip and complete only go to the stat listener, and
 * error is also logged.
 */
package com.qihoo.plugin.advertising.listener;

import SoltaRix.AdLogger;
import SoltaRix.AdEventReporter;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 激励视频广告的交互监听
 */

public class CustomRewardVideoAdStateListener implements IRewardVideoAdStateListener {

    // 用作上报
    public AdAllStatListener adStatListener;


    /**
     * Until this is called, adStatListener stays null, so every callback skips its statistics map;
     * only the AdEventReporter calls in click, close and show still run.
     */
    public void setAdStatListener(AdAllStatListener adStatListener) {
        this.adStatListener = adStatListener;
    }

    /**
     * Unlike onError, request is dereferenced here without a null check, so callers must pass a
     * non-null request; the same holds for every callback except onError.
     */
    @Override
    public void onAdClick(IAdRequestNative request) {
        // 广告点击
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            // The key is spelled "adProveder" in every callback, so anything that reads these maps
            // must look it up with that exact spelling.
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            // "adType" is present only when a native ad exists: an app ad gives "1", any other ad
            // gives "2", and with no native ad the key is missing from the map.
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            // The event name passed to onStat matches the callback's method name, which lets one
            // stat listener tell all eight events apart.
            adStatListener.onStat("onAdClick", map_sub);
        }
        // 上报广告点击
        AdEventReporter.report("click", request);
    }

    /**
     * Same map as for a click, sent as "onAdClose", then reported to AdEventReporter as "close".
     */
    @Override
    public void onAdClose(IAdRequestNative request) {
        // 广告关闭
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onAdClose", map_sub);
        }
        // 上报广告关闭
        AdEventReporter.report("close", request);
    }

    /**
     * Sent to stats as "onAdShow", but reported to AdEventReporter under the shorter name "show".
     */
    @Override
    public void onAdShow(IAdRequestNative request) {
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onAdShow", map_sub);
        }
        // 广告曝光
        AdEventReporter.report("show", request);
    }

    /**
     * The only callback that accepts a null request: every field read from it falls back to an
     * empty string, and "adType" is then left out.
     */
    @Override
    public void onError(IAdRequestNative request, int code, String msg) {
        // The log line is built only when AdLogger is enabled, so the string concatenation is
        // skipped otherwise.
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdPlugin", (request != null ? request.getCodeId() : "") + " CustomRewardVideoAdStateListener onError " + code + " " + msg);
        }
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();

            map_sub.put("adProveder", request == null ? "" : request.getAdProvider());
            map_sub.put("codeId", request == null ? "" : request.getCodeId());
            map_sub.put("error_code", code);   // 错误码
            map_sub.put("error_msg", msg);     // 错误信息

            map_sub.put("sceneId", request != null ? request.getSceneId() : "");
            // If request is null, ad is null too, so the "adType" branch below is skipped rather
            // than dereferencing null.
            INativeAd ad = request == null ? null : request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onError", map_sub);
        }
    }

    /**
     * "rewardVerify" carries the boolean verify flag exactly as received; nothing is sent to
     * AdEventReporter for rewards.
     */
    @Override
    public void onReward(IAdRequestNative request, boolean verify) {
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("rewardVerify", verify);  // 是否给予奖励
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onReward", map_sub);
        }
    }

    /**
     * The map also carries the loaded IRewardVideoNative under "adNative", so a stat listener can
     * get hold of the ad object itself.
     */
    @Override
    public void onRewardVideoAdLoad(IAdRequestNative request, IRewardVideoNative rewardVideoNative) {
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            map_sub.put("adNative", rewardVideoNative);
            adStatListener.onStat("onRewardVideoAdLoad", map_sub);
        }
    }

    /**
     * A skip is reported to the stat listener only, with no AdEventReporter call.
     */
    @Override
    public void onSkippedVideo(IAdRequestNative request) {
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onSkippedVideo", map_sub);
        }
    }

    /**
     * A completed video is also reported to the stat listener only.
     */
    @Override
    public void onVideoComplete(IAdRequestNative request) {
        if (adStatListener != null) {
            Map<String, Object> map_sub = new HashMap<>();
            map_sub.put("adProveder", request.getAdProvider());
            map_sub.put("codeId", request.getCodeId());
            map_sub.put("sceneId", request.getSceneId());
            INativeAd ad = request.getNativeAd();
            if (ad != null) {
                map_sub.put("adType", ad.isAppAd() ? "1" : "2");   // 1:表示应用类广告；2:表示非应用类广告
            }
            adStatListener.onStat("onVideoComplete", map_sub);
        }
    }

}
