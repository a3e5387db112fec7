/*
 * Passes reward-video state callbacks on to the state listener of a RewardVideoAdRequestWrapper,
 * adding retry handling for errors. Most events are forwarded only when getStateListener returns
 * non-null. An error reports "return_no" and then either retries through a StateRetryTask posted
 * on the wrapper's handler or, once retries are used up, forwards the error. A load resets the
 * retry count and reports "return_yes" before it is forwarded.
 */
package com.sdk.ad.manager;

import AdPlugin_44.DebugLog;
import AdPlugin_44.StateRetryTask;
import AdPlugin_44.DebugConfig;
import AdPlugin_44.RewardVideoAdRequestWrapper;
import AdPlugin_44.AdStatReporter;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;

/**
 * requestWrapper and config must both be set before any callback arrives: every method reads
 * requestWrapper, and the error and load paths also pass config to AdStatReporter.
 */
public class RewardVideoAdRequestWrapper$1 implements IRewardVideoAdStateListener {

    public AdSourceConfigBase config;

    public RewardVideoAdRequestWrapper requestWrapper;

    /**
     * The state listener is fetched twice, once for the null check and once for the call, so it is
     * read fresh on each event.
     */
    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onAdClick(IAdRequestNative request) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onAdClick(request);
        }
    }

    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onAdClose(IAdRequestNative request) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onAdClose(request);
        }
    }

    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onAdShow(IAdRequestNative request) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onAdShow(request);
        }
    }

    /**
     * "return_no" is reported on every error, including one that is about to be retried, so each
     * failed attempt is counted.
     */
    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onError(IAdRequestNative request, int code, String err) {
        if (DebugConfig.DEBUG) {
            DebugLog.log("[RewardVideoAdStateListenerWrapper|requestAdImpl]view error, code:" + code + ",msg:" + err + "request:" + this.requestWrapper.requestId + ", scene:" + this.requestWrapper.scene);
        }
        // 上报 return_no
        AdStatReporter.reportConfigEvent("return_no", this.config, this.requestWrapper.statInfo);
        // With retries left, the error is not passed on; the caller hears about it only after the
        // limit is reached.
        if (this.requestWrapper.isMaxRetryReached()) {
            if (DebugConfig.DEBUG) {
                DebugLog.log("[RewardVideoAdStateListenerWrapper|requestAdImpl]error, reach max retry count!");
            }
            if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
                RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onError(request, code, err);
            }
        } else {
            if (DebugConfig.DEBUG) {
                DebugLog.log("[RewardVideoAdStateListenerWrapper|requestAdImpl]error, retry...");
            }
            // The retry task is given this listener, so the next attempt's results come back
            // through this same object.
            this.requestWrapper.handler.post(new StateRetryTask(this));
        }
    }

    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onReward(IAdRequestNative request, boolean verify) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onReward(request, verify);
        }
    }

    /**
     * The retry count is reset before the load is reported and forwarded, so a later error starts
     * with a full retry budget.
     */
    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onRewardVideoAdLoad(IAdRequestNative request, IRewardVideoNative view) {
        this.requestWrapper.resetRetryCount();
        // return_yes 上报
        AdStatReporter.reportConfigEvent("return_yes", this.config, this.requestWrapper.statInfo);
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onRewardVideoAdLoad(request, view);
        }
    }

    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onSkippedVideo(IAdRequestNative request) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onSkippedVideo(request);
        }
    }

    @Override // com.sdk.ad.base.listener.IRewardVideoAdStateListener
    public void onVideoComplete(IAdRequestNative request) {
        if (RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper) != null) {
            RewardVideoAdRequestWrapper.getStateListener(this.requestWrapper).onVideoComplete(request);
        }
    }
}
