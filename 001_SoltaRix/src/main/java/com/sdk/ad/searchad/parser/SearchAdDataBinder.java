/*
 * Binds one search-ad AdItem to its displayed view and reports impressions and clicks.
 * onViewAttached records the attach time, sends the item's page-view URL through BidRequestRouter
 * once per binder and notifies the state listener, while bindAction installs click and touch
 * handlers on the container. Static accessors expose the item and view and store measured
 * durations, and appendParams adds attach time, durations and the user code to a URL. The
 * download, media and lifecycle hooks are empty.
 */
package com.sdk.ad.searchad.parser;

import SoltaRix.AdBinderHelper;
import SoltaRix.AdConfig;
import SoltaRix.AdItem;
import SoltaRix.AdTouchListener;
import SoltaRix.AdWebViewClient;
import SoltaRix.AppContextHolder;
import SoltaRix.BidRequestRouter;
import SoltaRix.PrefsUtil;
import SoltaRix.SearchAdClickListener;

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
import com.sdk.ad.searchad.bean.SearchNativeAd;

import java.util.List;

public class SearchAdDataBinder implements IAdDataBinder, IAdRequestNative {
    public AdItem adData;
    public AdSourceConfigBase sourceConfig;
    public INativeAd nativeAd;
    public IAdStateListener statListener;
    public View view;
    /**
     * Guards the page-view request so attaching the same binder again does not resend it.
     */
    public boolean attached = false;

    /**
     * Wall-clock milliseconds of the latest attach; 0 until onViewAttached runs.
     */
    public long attachTime = 0;
    /**
     * These durations are written through the static setters and appended as ud and dd.
     */
    public long userDuration = 0;
    public long downloadDuration = 0;

    /**
     * Becomes the uc parameter, followed by a dot and the stored first request time.
     */
    public final String userCode;

    public SearchAdDataBinder(AdItem bean, AdSourceConfigBase config, String userCode2) {
        adData = bean;
        sourceConfig = config;
        userCode = userCode2;
        // The wrapper is built once here and returned by every getNativeAd call.
        nativeAd = new SearchNativeAd(bean);
    }

    public static AdItem getAdData(SearchAdDataBinder binder) {
        return binder.adData;
    }

    public static View getView(SearchAdDataBinder binder) {
        return binder.view;
    }

    public static String withParams(SearchAdDataBinder binder, String url) {
        return binder.appendParams(url);
    }

    /**
     * Both setters return the stored value so a caller can use the assignment as an expression.
     */
    public static long setDownloadDuration(SearchAdDataBinder binder, long duration) {
        binder.downloadDuration = duration;
        return duration;
    }

    public static long setUserDuration(SearchAdDataBinder binder, long duration) {
        binder.userDuration = duration;
        return duration;
    }


    @Override
    public void bindAction(Activity activity, ViewGroup container, List<View> creativeClickViews, List<View> changeDownloadStatus, View backView, IAdStateListener statListener) {
        // Kept for onViewAttached, which notifies the listener only when one is set.
        this.statListener = statListener;
        SearchAdClickListener clickListener = new SearchAdClickListener(this, statListener);
        // Handlers go on the whole container, so a tap anywhere inside it reaches the click
        // listener.
        container.setOnClickListener(clickListener);
        container.setOnTouchListener(new AdTouchListener(this));
    }

    @Override
    public void bindMediaView(View container, IAdVideoListener videoEventListener) {

    }

    @Override
    public void changeDownloadStatus() {

    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener listener) {

    }

    @Override
    public void onResumedAd() {

    }

    @Override
    public void onReleaseAd() {

    }

    @Override
    public IAdRequestNative getAdRequestNative() {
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
    public void binViewId(AdConfig adConfig) {
        AdBinderHelper.bindViewId(this, adConfig);
    }

    @Override
    public boolean isAdActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean isDarkMode() {
        return false;
    }

    @Override
    public boolean isLimitImgHeight() {
        return sourceConfig.isLimitImgHeight();
    }

    @Override
    public String getAdProvider() {
        return "searchad";
    }

    @Override
    public Context getPluginContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public View getAdContainer(Context context, int detailNeedToken) {
        // Null makes AdDetailActivity put its layout straight into its own root.
        return null;
    }


    @Override
    public String getCodeId() {
        return sourceConfig.getCodeId();
    }

    @Override
    public String getSceneId() {
        return sourceConfig.getSceneId();
    }

    @Override
    public void onViewAttached(View containerView) {
        // Updated on every attach, while the page-view request below goes out only on the first.
        attachTime = System.currentTimeMillis();
        if (!attached) {
            attached = true;
            // No callback is passed for this request.
            BidRequestRouter.request(adData.getPvUrl(), null);
        }
        this.view = containerView;
        if (statListener != null) {
            statListener.onAdShow(this, containerView);
        }
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        return false;
    }

    @Override
    public INativeAd getNativeAd() {


        return nativeAd;
    }

    public final String appendParams(String url) {
        // Returns an empty string, not the input URL, when no view has been attached yet.
        if (view == null) {
            return "";
        }
        // Example: attachTime 1000, downloadDuration 0, userDuration 5, userCode "u" and a stored
        // time of 7 turn url into url&st=1000&dd=0&ud=5&uc=u.7&showSearch=0&showDownloadMgr=0; the
        // stored time defaults to 0 when absent.
        StringBuilder builder = new StringBuilder(url)
                .append("&st=").append(attachTime)
                .append("&dd=").append(downloadDuration)
                .append("&ud=").append(userDuration)
                .append("&uc=").append(userCode).append(".").append(PrefsUtil.getLong(view.getContext(), "first_request_time", 0L))
                .append("&showSearch=0")
                .append("&showDownloadMgr=0");
        return builder.toString();
    }
}
