/*
 * Requests a reward-video ad from the ad source chosen by a config, with retries on failure. The
 * caller's data listener is wrapped once and stored, and requestAdImpl refreshes the config from
 * the extras, reports "request" and calls the source. On error it reports "return_no" and either
 * retries on the handler or, once the retry limit is reached, passes the error on. On success it
 * resets the retry count, reports "return_yes" and hands back a RewardVideoNativeWrapper.
 */
package com.sdk.ad.manager;

import AdPlugin_44.DebugLog;
import AdPlugin_44.AdRequestDataWrapper;
import AdPlugin_44.RequestRetryTask;
import AdPlugin_44.DebugConfig;
import AdPlugin_44.AdSourceManager;
import AdPlugin_44.AdStatReporter;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;
import com.sdk.ad.base.listener.IRewardVideoDataListener;
import com.sdk.ad.manager.listener.RewardVideoAdStateListenerWrapper;
import com.sdk.ad.manager.listener.RewardVideoDataListenerWrapper;

/**
 * 激励视频加载数据逻辑，支持重试机制<br/>
 *
 */
public class RewardVideoAdRequestDataWrapper extends AdRequestDataWrapper {

    /**
     * Passed to config.refreshOutsideConfig before every attempt, including each retry that goes
     * back through requestAdImpl.
     */
    public Bundle extras;
    public IRewardVideoDataListener dataListener;

    /**
     * A listener that is already a RewardVideoDataListenerWrapper is reused, so it is not wrapped
     * a second time.
     */
    public RewardVideoAdRequestDataWrapper(Activity activity,
                                           String codeId,
                                           Bundle extras,
                                           IRewardVideoDataListener listener) {
        super(activity, codeId, (listener instanceof RewardVideoDataListenerWrapper ?
                (RewardVideoDataListenerWrapper) listener
                : new RewardVideoDataListenerWrapper(listener)));
        // This cast relies on the superclass field requestListener holding the wrapper passed to
        // super on the line above.
        this.dataListener = (IRewardVideoDataListener) requestListener;
        this.extras = extras;
    }

    /**
     * A static accessor that the anonymous callback uses to reach the outer wrapper's current
     * dataListener.
     */
    public static IRewardVideoDataListener getDataListener(RewardVideoAdRequestDataWrapper wrapper) {
        return wrapper.dataListener;
    }

    @Override
    public void requestAdImpl(final AdSourceConfigBase config) {
        if (DebugConfig.DEBUG) {
            DebugLog.log("[RewardVideoAdRequestDataWrapper|requestAdImpl]" +
                    "request:" + requestId + ", scene:" + scene + ",config:" + config);
        }
        // The extras are applied to the config before the request is reported, so the statistics
        // event sees the refreshed config.
        config.refreshOutsideConfig(extras);
        AdStatReporter.reportConfigEvent("request", config, statInfo);   // 广告请求
        // The source is looked up by the config's provider for each attempt, and context is cast
        // to Activity for the source call.
        AdSourceManager.getInstance()
                .getAdSource(config.getAdProvider())
                .requestRewardVideoAd((Activity) context, config, new IRewardVideoDataListener() {
                    @Override
                    public void onError(IAdRequestNative request, int code, String err) {
                        if (DebugConfig.DEBUG) {
                            DebugLog.log("[RewardVideoAdRequestDataWrapper|requestAdImpl]" +
                                    "view error, code:" + code + ",msg:" + err +
                                    ",request:" + requestId + ",config:" + String.valueOf(config));
                        }
                        // return_no 上报
                        AdStatReporter.reportConfigEvent("return_no", config, statInfo);
                        // Once the limit is reached, the error goes to the data listener;
                        // otherwise it is silently retried, and the caller is not told about the
                        // failure.
                        if (isMaxRetryReached()) {
                            if (DebugConfig.DEBUG) {
                                DebugLog.log("[RewardVideoAdRequestDataWrapper|requestAdImpl]" +
                                        "error, reach max retry count!");
                            }
                            if (getDataListener(RewardVideoAdRequestDataWrapper.this) != null) {
                                getDataListener(RewardVideoAdRequestDataWrapper.this).onError(request, code, err);
                            }
                        } else {
                            if (DebugConfig.DEBUG) {
                                DebugLog.log("[RewardVideoAdRequestDataWrapper|requestAdImpl]" +
                                        "error, retry...");
                            }
                            // The retry task is built with this anonymous listener and posted to
                            // the handler, so the next attempt runs later on the handler's thread.
                            handler.post(new RequestRetryTask(this));
                        }
                    }

                    // The retry count is reset before the result is passed on, so a later failure
                    // starts counting retries from scratch.
                    @Override
                    public void onRewardVideoAdLoad(IAdRequestNative request, IRewardVideoNative view) {
                        // 重置错误计数
                        resetRetryCount();
                        // 上报
                        AdStatReporter.reportConfigEvent("return_yes", config, statInfo);
                        if (getDataListener(RewardVideoAdRequestDataWrapper.this) != null) {
                            RewardVideoNativeWrapper wrapper = new RewardVideoNativeWrapper(view);
                            getDataListener(RewardVideoAdRequestDataWrapper.this).onRewardVideoAdLoad(request, wrapper);
                        }
                    }

                    // The cached callback wraps the ad in the same way, but it neither reports
                    // statistics nor resets retries.
                    @Override
                    public void onRewardVideoCached(IAdRequestNative request, IRewardVideoNative view) {
                        if (getDataListener(RewardVideoAdRequestDataWrapper.this) != null) {
                            RewardVideoNativeWrapper wrapper = new RewardVideoNativeWrapper(view);
                            getDataListener(RewardVideoAdRequestDataWrapper.this).onRewardVideoCached(request, wrapper);
                        }
                    }
                });
    }

    /**
     * Errors raised outside an ad-source callback reach the data listener with a null request.
     */
    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        if (dataListener != null) {
            dataListener.onError(null, errorCode, errorMsg);
        }
    }

    /**
     * @Description: 包装激励视频广告，由内部监听转发交互回调
     */
    private class RewardVideoNativeWrapper implements IRewardVideoNative {

        /**
         * Calls to showVideoAd, hasShown, supportDownloadListener and setDownloadListener are
         * forwarded to this ad; with a null ad they do nothing or return false.
         */
        public IRewardVideoNative nativeAd;
        public RewardVideoAdStateListenerWrapper stateListenerWrapper;

        /**
         * The state wrapper is installed on the ad right away with a null target, so interaction
         * events have a fixed receiver before any caller listener exists.
         */
        public RewardVideoNativeWrapper(IRewardVideoNative view) {
            this.nativeAd = view;
            this.stateListenerWrapper = new RewardVideoAdStateListenerWrapper(null);
            nativeAd.setAdInteractionListener(stateListenerWrapper);
        }

        @Override
        public void setAdInteractionListener(IRewardVideoAdStateListener listener) {
            if (this.stateListenerWrapper != null) {
                this.stateListenerWrapper.setListener(listener);
            }
        }

        @Override
        public void showVideoAd(Activity activity, Bundle extras) {
            if (this.nativeAd != null) {
                this.nativeAd.showVideoAd(activity, extras);
            }
        }

        @Override
        public boolean hasShown() {
            if (nativeAd != null) {
                return nativeAd.hasShown();
            }
            return false;
        }

        @Override
        public boolean supportDownloadListener() {
            if (nativeAd != null) {
                return nativeAd.supportDownloadListener();
            }
            return false;
        }

        @Override
        public void setDownloadListener(IAdDownloadListener listener) {
            if (nativeAd != null) {
                nativeAd.setDownloadListener(listener);
            }
        }
    }

}
