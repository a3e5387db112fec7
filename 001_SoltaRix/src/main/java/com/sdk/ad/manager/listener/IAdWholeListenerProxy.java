/*
 * Fans ad callbacks out to seven optional listener slots: view loading, show/click state, splash,
 * interstitial data, video data, video state and downloads. Each callback checks the slot or slots
 * that handle it and forwards only to the ones that are set. A proxy built for one ad kind
 * therefore quietly drops callbacks meant for another. The constructors fill the slots each ad
 * kind needs, setters can add more later, and clearListeners empties them all. Subclasses override
 * callbacks to add their own work and call super to keep the forwarding.
 */
package com.sdk.ad.manager.listener;

import SoltaRix.BaseController;

import android.os.Bundle;
import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;

import java.util.List;

/**
 * Implements every interface it forwards, so one instance can be handed to any ad request as its
 * single callback target.
 */
public class IAdWholeListenerProxy extends BaseController implements AdViewListener, IAdStateListener, ISplashAdStateRequestListener<View>, IInterstitialAdDataListener, IJumpAdDataListener, IJumpAdStateListener, IAdDownloadListener {

    /**
     * 广告View加载监听
     */
    public AdViewListener normalAdViewListener;

    /**
     * 广告外层展示，点击监听
     */
    public IAdStateListener statListener;

    /**
     * 开屏广告状态监听
     */
    public ISplashAdStateRequestListener splashListener;

    /**
     * 插页全屏广告数据加载监听
     */
    public IInterstitialAdDataListener interstitialAdDataListener;

    /**
     * 视频广告数据加载监听
     */
    public IJumpAdDataListener jumpAdDataListener;

    /**
     * 视频广告状态监听
     */
    public IJumpAdStateListener jumpAdStateListener;

    /**
     * 下载监听
     */
    public IAdDownloadListener downloadListener;

    /**
     * Leaves every slot null, so callbacks do nothing until a setter fills a slot.
     */
    public IAdWholeListenerProxy() {
    }

    /**
     * Wiring for banner and native ads: view loading, show/click state and downloads. A null
     * argument leaves its slot empty.
     */
    public IAdWholeListenerProxy(AdViewListener bannerListener, IAdStateListener statListener, IAdDownloadListener downloadListener) {
        setNormalAdViewListener(bannerListener);
        setStatListener(statListener);
        setDownloadListener(downloadListener);
    }

    /**
     * Wiring for splash ads: only the splash slot is set. It receives request start, load, show
     * with a view, click without a view, dismiss, skip, time-over, node failure and errors.
     */
    public IAdWholeListenerProxy(ISplashAdStateRequestListener splashAdListener) {
        setSplashListener(splashAdListener);
    }

    /**
     * Wiring for video ads. The data slot receives onError and onAdLoadCached. The state slot
     * receives show, click, close, skip, completion and reward.
     */
    public IAdWholeListenerProxy(IJumpAdDataListener jumpAdDataListener, IJumpAdStateListener jumpAdStateListener) {
        setJumpAdDataListener(jumpAdDataListener);
        setJumpAdStateListener(jumpAdStateListener);
    }

    /**
     * Wiring for interstitial ads: load results and errors go to the interstitial slot, and show,
     * click, detail and close state go to statListener.
     */
    public IAdWholeListenerProxy(IInterstitialAdDataListener interstitialAdDataListener, IAdStateListener statListener) {
        setInterstitialAdDataListener(interstitialAdDataListener);
        setStatListener(statListener);
    }

    /**
     * Ignoring this keeps a proxy from becoming its own target; otherwise onLoadedView would call
     * itself until the stack overflows. Every setter below keeps the same rule, and passing null
     * clears the slot.
     */
    public void setNormalAdViewListener(AdViewListener normalAdViewListener) {
        if (normalAdViewListener != this) {
            this.normalAdViewListener = normalAdViewListener;
        }
    }

    public void setStatListener(IAdStateListener statListener) {
        if (statListener != this) {
            this.statListener = statListener;
        }
    }

    public void setSplashListener(ISplashAdStateRequestListener splashListener) {
        if (splashListener != this) {
            this.splashListener = splashListener;
        }
    }

    public void setInterstitialAdDataListener(IInterstitialAdDataListener interstitialAdDataListener) {
        if (interstitialAdDataListener != this) {
            this.interstitialAdDataListener = interstitialAdDataListener;
        }
    }

    public void setJumpAdDataListener(IJumpAdDataListener jumpAdDataListener) {
        if (jumpAdDataListener != this) {
            this.jumpAdDataListener = jumpAdDataListener;
        }
    }

    public void setJumpAdStateListener(IJumpAdStateListener jumpAdStateListener) {
        if (jumpAdStateListener != this) {
            this.jumpAdStateListener = jumpAdStateListener;
        }
    }

    public void setDownloadListener(IAdDownloadListener downloadListener) {
        if (downloadListener != this) {
            this.downloadListener = downloadListener;
        }
    }

    /**
     * The single-argument show is the video form and reaches only jumpAdStateListener, unlike the
     * two-argument form below.
     */
    @Override
    public void onAdShow(IAdRequestNative gmAdRequestNative) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onAdShow(gmAdRequestNative);
        }
    }

    /**
     * Both the state and splash listeners get this event, state first, when both are set.
     */
    @Override
    public void onAdShow(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onAdShow(gmAdRequestNative, view);
        }
        if (splashListener != null) {
            splashListener.onAdShow(gmAdRequestNative, view);
        }
    }

    @Override
    public void onAdLoad(IAdRequestNative gmAdRequestNative, View view) {
        if (splashListener != null) {
            splashListener.onAdLoad(gmAdRequestNative, view);
        }
    }

    @Override
    public void onLoadedView(IAdRequestNative gmAdRequestNative, List<View> views) {
        if (normalAdViewListener != null) {
            normalAdViewListener.onLoadedView(gmAdRequestNative, views);
        }
    }

    /**
     * Errors go to every set data-side slot, in this order: view, splash, interstitial data, video
     * data. statListener, jumpAdStateListener and downloadListener never receive errors.
     */
    @Override
    public void onError(IAdRequestNative gmAdRequestNative, int errCode, String error) {
        if (normalAdViewListener != null) {
            normalAdViewListener.onError(gmAdRequestNative, errCode, error);
        }
        if (splashListener != null) {
            splashListener.onError(gmAdRequestNative, errCode, error);
        }
        if (interstitialAdDataListener != null) {
            interstitialAdDataListener.onError(gmAdRequestNative, errCode, error);
        }
        if (jumpAdDataListener != null) {
            jumpAdDataListener.onError(gmAdRequestNative, errCode, error);
        }
    }

    /**
     * Interstitial load results go only to the interstitial slot, and cached video loads go only
     * to the video data slot.
     */
    @Override
    public void onAdLoaded(IAdRequestNative gmAdRequestNative, IInterstitialAdNative gmBaseInterstitialAd) {
        if (interstitialAdDataListener != null) {
            interstitialAdDataListener.onAdLoaded(gmAdRequestNative, gmBaseInterstitialAd);
        }
    }

    @Override
    public void onAdLoadCached(IAdRequestNative gmAdRequestNative, IJumpAdNative gmBaseJumpAd) {
        if (jumpAdDataListener != null) {
            jumpAdDataListener.onAdLoadCached(gmAdRequestNative, gmBaseJumpAd);
        }
    }

    @Override
    public void onADDismissed(IAdRequestNative gmAdRequestNative) {
        if (splashListener != null) {
            splashListener.onADDismissed(gmAdRequestNative);
        }
    }

    /**
     * Without a view this is the splash click and goes only to splashListener. The overload with a
     * view goes only to statListener.
     */
    @Override
    public void onADClicked(IAdRequestNative gmAdRequestNative) {
        if (splashListener != null) {
            splashListener.onADClicked(gmAdRequestNative);
        }
    }

    @Override
    public void onADClicked(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onADClicked(gmAdRequestNative, view);
        }
    }

    /**
     * Detail, icon, dislike, close and creative-click events all go to statListener only.
     */
    @Override
    public void onDetailShow(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onDetailShow(gmAdRequestNative, view);
        }
    }

    @Override
    public void onIconClick(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onIconClick(gmAdRequestNative, view);
        }
    }

    @Override
    public void onDetailClick(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onDetailClick(gmAdRequestNative, view);
        }
    }

    @Override
    public void onDislikeItemSelected(IAdRequestNative gmAdRequestNative, int index, String options) {
        if (statListener != null) {
            statListener.onDislikeItemSelected(gmAdRequestNative, index, options);
        }
    }

    @Override
    public void onAdClosed(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onAdClosed(gmAdRequestNative, view);
        }
    }

    @Override
    public void onAdCreativeClick(IAdRequestNative gmAdRequestNative, View view) {
        if (statListener != null) {
            statListener.onAdCreativeClick(gmAdRequestNative, view);
        }
    }

    /**
     * Request start and node failures reach only the splash listener; other ad kinds get no such
     * callback here.
     */
    @Override
    public void onStartRequest(AdSourceConfigBase _basePlatform) {
        if (splashListener != null) {
            splashListener.onStartRequest(_basePlatform);
        }
    }

    @Override
    public void onNodeFailed(IAdRequestNative gmAdRequestNative, int errCode, String normalErrorInfo) {
        if (splashListener != null) {
            splashListener.onNodeFailed(gmAdRequestNative, errCode, normalErrorInfo);
        }
    }

    /**
     * Nulls all seven slots so the proxy no longer holds the callers' listeners. Later callbacks
     * forward nothing, but subclass overrides still run their own work before calling super.
     */
    public void clearListeners() {
        normalAdViewListener = null;
        statListener = null;
        splashListener = null;
        interstitialAdDataListener = null;
        jumpAdDataListener = null;
        jumpAdStateListener = null;
        downloadListener = null;
    }

    /**
     * Each download callback passes its Bundle, and for progress its int, to downloadListener
     * unchanged when that slot is set.
     */
    @Override
    public void onDownloadCanceled(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadCanceled(extras);
        }
    }

    @Override
    public void onDownloadContinued(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadContinued(extras);
        }
    }

    @Override
    public void onDownloadFailed(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadFailed(extras);
        }
    }

    @Override
    public void onDownloadStart(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadStart(extras);
        }
    }

    @Override
    public void onDownloadPaused(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadPaused(extras);
        }
    }

    @Override
    public void onDownloadFinished(Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadFinished(extras);
        }
    }

    @Override
    public void onDownloadProgress(int progress, Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onDownloadProgress(progress, extras);
        }
    }

    @Override
    public void onApkInstalled(String packageName, Bundle extras) {
        if (downloadListener != null) {
            downloadListener.onApkInstalled(packageName, extras);
        }
    }

    /**
     * Video click, close, skip, completion and reward go only to jumpAdStateListener.
     */
    @Override
    public void onAdClick(IAdRequestNative gmAdRequestNative) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onAdClick(gmAdRequestNative);
        }
    }

    @Override
    public void onAdClose(IAdRequestNative gmAdRequestNative) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onAdClose(gmAdRequestNative);
        }
    }

    @Override
    public void onSkippedVideo(IAdRequestNative gmAdRequestNative) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onSkippedVideo(gmAdRequestNative);
        }
    }

    @Override
    public void onVideoComplete(IAdRequestNative gmAdRequestNative) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onVideoComplete(gmAdRequestNative);
        }
    }

    @Override
    public void onReward(IAdRequestNative gmAdRequestNative, boolean verify) {
        if (jumpAdStateListener != null) {
            jumpAdStateListener.onReward(gmAdRequestNative, verify);
        }
    }

    /**
     * Skip and time-over are splash events and reach only splashListener.
     */
    @Override
    public void onAdSkip(IAdRequestNative gmAdRequestNative) {
        if (splashListener != null) {
            splashListener.onAdSkip(gmAdRequestNative);
        }
    }

    @Override
    public void onAdTimeOver(IAdRequestNative gmAdRequestNative) {
        if (splashListener != null) {
            splashListener.onAdTimeOver(gmAdRequestNative);
        }
    }

    /**
     * Getters exist for four of the seven slots. The view, interstitial data and video data
     * listeners have none.
     */
    public IAdStateListener getStatListener() {
        return statListener;
    }

    public ISplashAdStateRequestListener getSplashListener() {
        return splashListener;
    }

    public IAdDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public IJumpAdStateListener getJumpAdStateListener() {
        return jumpAdStateListener;
    }

    /**
     * Prints all seven slots using each listener's own toString, and an empty slot prints as null.
     */
    @Override
    public String toString() {
        return "IAdWholeListenerProxy{" +
                "normalAdViewListener=" + normalAdViewListener +
                ", statListener=" + statListener +
                ", splashListener=" + splashListener +
                ", interstitialAdDataListener=" + interstitialAdDataListener +
                ", jumpAdDataListener=" + jumpAdDataListener +
                ", jumpAdStateListener=" + jumpAdStateListener +
                ", downloadListener=" + downloadListener +
                '}';
    }
}
