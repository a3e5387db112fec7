/*
 * Binds a BidNativeAd to host views for the "bid" provider and relays its lifecycle to an
 * IAdStateListener. bindAction must run first: it stores the listener and wires click handling on
 * the layout and the download button. onViewAttached then records the view, reports the show to
 * the ad once per binder, and notifies the stored listener on every attach. Scene, code id,
 * image-height and dark-mode queries read the BIDAdSourceConfig given at construction, and the
 * helper-backed methods hand this binder to AdBinderHelper.
 */
package com.sdk.ad.bid.parser;

import SoltaRix.AppContextHolder;
import SoltaRix.AdConfig;
import SoltaRix.AdBinderHelper;
import SoltaRix.AdWebViewClient;
import SoltaRix.BidAdClickListener;
import SoltaRix.BidAdClickListener;
import SoltaRix.BidAdExposureListener;
import SoltaRix.ClickListenerHook;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.config.BIDAdSourceConfig;

import java.util.List;

public class BIDAdDataBinder extends BaseAdDataBinder implements IAdDataBinder {

    /**
     * Same object as the base class's bidNativeAd; getNativeAd returns it directly rather than
     * going through NativeAdFactory.
     */
    public BidNativeAd bidNativeAd2;
    public AdSourceConfigBase sourceConfig;
    public View adView;
    public IAdStateListener adStateListener;
    //  广告生命周期上报是否曝光
    public boolean attachReported = false;

    public BIDAdDataBinder(BidNativeAd bidNativeAd, BIDAdSourceConfig pConfig) {
        super(bidNativeAd, pConfig);
        this.bidNativeAd2 = bidNativeAd;
        this.sourceConfig = pConfig;
    }

    /**
     * Returns the constant "bid" rather than reading the provider from the config as the base
     * class does.
     */
    @Override
    public String getAdProvider() {
        return "bid";
    }

    @Override
    public String getCodeId() {
        // Null-safe, unlike isLimitImgHeight and isDarkMode, which dereference sourceConfig
        // directly.
        return sourceConfig == null ? null : sourceConfig.getCodeId();
    }

    @Override
    public String getSceneId() {
        if (sourceConfig != null) {
            return sourceConfig.getSceneId();
        }
        return null;
    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener pListener) {

    }

    @Override
    public IAdRequestNative getAdRequestNative() {
        // The binder itself serves as the request object, since BaseAdDataBinder implements
        // IAdRequestNative.
        return this;
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        return AdBinderHelper.getDetailBinder(this);
    }

    @Override
    public void bindAction(
            Activity pActivity, ViewGroup pAdLayout, List<View> pClickView,
            List<View> pCreativeView, View pDownloadBtn,
            IAdStateListener pAdStateListener) {
        // Stored so onViewAttached can notify it; getAdStateListener returns null until this runs.
        this.adStateListener = pAdStateListener;
        bidNativeAd2.bindClickListener(pAdLayout, new BidAdExposureListener(this, pAdStateListener));
        if (pDownloadBtn != null) {
            // An existing handler is kept and hooked with a BidAdClickListener, and a button
            // without one gets defaultClickListener. A null button is skipped.
            if (pDownloadBtn.hasOnClickListeners()) {
                ClickListenerHook.hookClickListener(pDownloadBtn, new BidAdClickListener(this));
            } else {
                pDownloadBtn.setOnClickListener(defaultClickListener);
            }
        }
    }

    @Override
    public void bindMediaView(View pMediaView, IAdVideoListener pListener) {
    }

    @Override
    public void changeDownloadStatus() {
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        return false;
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
    public void binViewId(AdConfig adConfig) {
        AdBinderHelper.bindViewId(this, adConfig);
    }

    @Override
    public View getAdContainer(Context pContext, int pDefaultResourceId) {
        return null;
    }

    @Override
    public AdWebViewClient.Listener getWebviewStateListener() {
        return AdBinderHelper.getWebviewStateListener(this);
    }

    @Override
    public INativeAd getNativeAd() {
        return bidNativeAd2;
    }

    @Override
    public void onViewAttached(View pView) {
        this.adView = pView;
        // Worked case: attaching twice calls reportShow once but onAdShow twice, since only the
        // report is gated by the flag.
        if (!attachReported) {
            attachReported = true;
            bidNativeAd2.reportShow();
        }
        if (adStateListener != null) {
            adStateListener.onAdShow(this, pView);
        }
    }

    public static View getAdView(BIDAdDataBinder binder) {
        // Null until onViewAttached has run.
        return binder.adView;
    }

    /**
     * Created per instance during construction and used only for download buttons that have no
     * click listener of their own.
     */
    public View.OnClickListener defaultClickListener = new BidAdClickListener(this);

    public static IAdStateListener getAdStateListener(BIDAdDataBinder binder) {
        return binder.adStateListener;
    }

    @Override
    public Context getPluginContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public boolean isLimitImgHeight() {
        return sourceConfig.isLimitImgHeight();
    }

    @Override
    public boolean isDarkMode() {
        return sourceConfig.isDarkMode();
    }
}
