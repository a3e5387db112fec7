/*
 * Adapts a BidNativeAd to the splash-screen binder contract, forwarding clicks, skips, shows and
 * timeouts to an ISplashAdStateListener. The View-based bindAction must run first: it stores the
 * listener, attaches a SplashAdClickListener to the click view and a SplashSkipClickListener to
 * the skip view. onViewAttached records the splash view and reports the show to the ad at most
 * once, while timeOver reports a timeout followed by a dismissal. The list-based bindAction and
 * the download and media hooks do nothing here.
 */
package com.sdk.ad.bid.parser;

import SoltaRix.AppContextHolder;
import SoltaRix.AdConfig;
import SoltaRix.AdBinderHelper;
import SoltaRix.AdWebViewClient;
import SoltaRix.ClickListenerHook;
import kotlin.jvm.internal.Intrinsics;
import SoltaRix.SplashAdClickListener;
import SoltaRix.SplashSkipClickListener;
import SoltaRix.SplashSkipClickListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.interfaces.ISplashAdDataBinder;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.config.BIDAdSourceConfig;

import java.util.List;

public final class BIDSplashAdDataBinder extends BaseAdDataBinder implements ISplashAdDataBinder {
    /**
     * Typed as BIDAdSourceConfig for getSplashTimeout; the base class holds the same object as an
     * AdSourceConfigBase.
     */
    public final BIDAdSourceConfig sourceConfig;
    public boolean attached;      //  是否上报过曝光

    public BIDSplashAdDataBinder(BidNativeAd bidNativeAd, BIDAdSourceConfig config) {
        super(bidNativeAd, config);
        Intrinsics.checkParameterIsNotNull(bidNativeAd, "bidNativeAd");
        Intrinsics.checkParameterIsNotNull(config, "config");
        sourceConfig = config;
    }

    /**
     * Null until onViewAttached runs; getAdView returns it as is.
     */
    public View adView;

    /**
     * 开屏广告状态回调
     */
    public ISplashAdStateListener<View> stateListener;

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public long getTimeOver() {
        // The splash lifetime comes straight from the config, with no default applied when it is
        // zero or negative.
        return sourceConfig.getSplashTimeout();
    }

    @Override
    public Context getPluginContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public INativeAd getNativeAd() {
        return getBidNativeAd();
    }

    @Override
    public void bindAction(View pAdLayout, View pClickView, View pSkipView,
                           ISplashAdStateListener<View> pAdStateListener) {
        // Assigned before the listeners below are built, because they receive it as a constructor
        // argument.
        stateListener = pAdStateListener;
        if (pClickView != null) {
            getBidNativeAd().bindClickListener(
                    pClickView,
                    new SplashAdClickListener(this, pClickView, stateListener));
        }
        // Skip handling needs both a listener and a skip view; if either is null the skip view is
        // left untouched. An existing click handler is hooked rather than replaced.
        if (stateListener != null && pSkipView != null) {
            if (pSkipView.hasOnClickListeners()) {
                ClickListenerHook.hookClickListener(
                        pSkipView,
                        new SplashSkipClickListener(stateListener, this, pSkipView));
            } else {
                pSkipView.setOnClickListener(
                        new SplashSkipClickListener(stateListener, this, pSkipView));
            }
        }
    }

    @Override
    public boolean isLimitImgHeight() {
        return getSourceConfig().isLimitImgHeight();
    }

    @Override
    public boolean isDarkMode() {
        return getSourceConfig().isDarkMode();
    }

    @Override
    public void timeOver() {
        // onAdTimeOver is sent before onADDismissed, and both are dropped when bindAction was
        // never called.
        if (stateListener != null) {
            stateListener.onAdTimeOver(this);
        }
        if (stateListener != null) {
            stateListener.onADDismissed(this);
        }
    }

    @Override
    public void onViewAttached(View pSplashView) {
        adView = pSplashView;
        // The flag makes reportShow fire once per binder even if the view is re-attached, while
        // onAdShow fires on every attach.
        if (!attached) {
            attached = true;
            getBidNativeAd().reportShow();
        }
        if (stateListener != null) {
            stateListener.onAdShow(this, pSplashView);
        }
    }

    @Override
    public void binViewId(AdConfig adConfig) {
        AdBinderHelper.bindViewId(this, adConfig);
    }

    @Override
    public View getAdContainer(Context pContext, int pDefaultResourceId) {
        return null;
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        // True here, whereas the non-splash binder returns false.
        return true;
    }

    @Override
    public IAdRequestNative getAdRequestNative() {
        // Unlike BIDAdDataBinder, which returns itself, this gets the request object from
        // AdBinderHelper.
        return AdBinderHelper.getAdRequestNative(this);
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        return AdBinderHelper.getDetailBinder(this);
    }

    @Override
    public AdWebViewClient.Listener getWebviewStateListener() {
        return AdBinderHelper.getWebviewStateListener(this);
    }

    @Override
    public boolean isAdActivity(Activity activity) {
        return false;
    }

    @Override
    public void onResumedAd() {

    }

    @Override
    public void onReleaseAd() {

    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener pListener) {

    }

    /**
     * Splash ads are bound through the View-based overload above, so this list-based form is a
     * no-op.
     */
    @Override
    public void bindAction(Activity pActivity, ViewGroup pAdLayout, List<View> pClickView,
                           List<View> pCreativeView, View pDownloadBtn,
                           IAdStateListener pAdStateListener) {

    }

    @Override
    public void bindMediaView(View pMediaView, IAdVideoListener pListener) {

    }

    @Override
    public void changeDownloadStatus() {

    }
}
