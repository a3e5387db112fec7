/*
 * Binds one self-rendered native ad to host views and routes its events to an IAdStateListener.
 * The constructor wraps the SDK ad in a CSJNativeAd. bindAction then stores the state listener and
 * click views and registers the container's first child with the SDK, and the SDK's clicks reach
 * handleAdClick through CsjAdInteractionListener. onViewAttached supplies the view passed along
 * with click events. The inner DownloadStatusListener rewrites the first click view's text as a
 * download progresses. The static accessors give helper classes access to the state listener,
 * click views and dislike fields.
 */
package com.sdk.ad.csj.parser;

import SoltaRix.AdBinderHelper;
import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;
import SoltaRix.AppContextHolder;
import SoltaRix.DefaultClickListener;
import SoltaRix.ClickListenerHook;
import SoltaRix.CsjAdInteractionListener;
import SoltaRix.DebugFlags;
import SoltaRix.DefaultClickListener;
import SoltaRix.DislikeInteractionAdapter;
import SoltaRix.AdLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.csj.bean.CSJNativeAd;

import java.util.List;

public class CSJBaseAdDataBinder implements IAdDataBinder, IAdRequestNative {

    /**
     * May be null: bindAction returns early in that case, but changeDownloadStatus, getAdContainer
     * and handleAdClick dereference it without a check.
     */
    public TTNativeAd ad;
    /**
     * Built once in the constructor; getNativeAd always returns this same instance.
     */
    public INativeAd nativeAdWrapper;
    public AdSourceConfigBase config;

    /**
     * Assigned only through the static setDislike.
     */
    public TTAdDislike dislike;

    /**
     * Null until onViewAttached runs; handleAdClick and the detail subclass pass it to the state
     * listener as is.
     */
    public View view;
    /**
     * Replaced on each bindAction; DownloadStatusListener casts the first element to TextView, so
     * that element must be a TextView or a ClassCastException follows.
     */
    public List<View> clickViews;
    /**
     * One shared instance, used on a dislike view that has no listener yet.
     */
    public View.OnClickListener clickListener = new DefaultClickListener(this);
    public IAdStateListener stateListener;

    public TTAdDislike.DislikeInteractionCallback dislikeCallback = new DislikeInteractionAdapter(this);

    public CSJBaseAdDataBinder(TTNativeAd ad, AdSourceConfigBase config) {
        this.ad = ad;
        this.config = config;
        nativeAdWrapper = new CSJNativeAd(this.ad);
    }

    /**
     * Static accessors for helper classes; each dereferences the binder, so a null argument throws
     * NullPointerException.
     */
    public static IAdStateListener getStateListener(CSJBaseAdDataBinder binder) {
        return binder.stateListener;
    }

    public static TTAdDislike getDislike(CSJBaseAdDataBinder binder) {
        return binder.dislike;
    }

    public static TTAdDislike.DislikeInteractionCallback getDislikeCallback(CSJBaseAdDataBinder binder) {
        return binder.dislikeCallback;
    }

    public static List getClickViews(CSJBaseAdDataBinder binder) {
        return binder.clickViews;
    }

    public static TTAdDislike setDislike(CSJBaseAdDataBinder binder, TTAdDislike dislike) {
        binder.dislike = dislike;
        return dislike;
    }

    @Override
    public void binViewId(AdConfig config) {
        AdBinderHelper.bindViewId(this, config);
    }

    @Override
    public Context getPluginContext() {
        // Returns the context held by AppContextHolder, not an activity.
        return AppContextHolder.getContext();
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

    @Override
    public String getCodeId() {
        if (config == null) return null;
        return config.getCodeId();
    }

    @Override
    public String getSceneId() {
        if (config != null) return config.getSceneId();
        return null;
    }

    @Override
    public INativeAd getNativeAd() {
        return nativeAdWrapper;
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
    public void changeDownloadStatus() {
        // Does nothing when the SDK returns no controller.
        DownloadStatusController controller = ad.getDownloadStatusController();
        if (controller != null) {
            controller.changeDownloadStatus();
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder]改变下载状态");
        }
    }

    @Override
    public void bindAction(final Activity activity, final ViewGroup container, List<View> views, List<View> clickViews, final View dislike, IAdStateListener listener) {

        if (ad == null) return;
        // The listener is stored before registration, so the click path that reads it finds the
        // current one.
        this.stateListener = listener;

        this.clickViews = clickViews;

        // The first child of the container is registered, not the container itself; that child
        // must be a ViewGroup or the cast throws.
        ad.registerViewForInteraction((ViewGroup) container.getChildAt(0), views, clickViews, dislike, new CsjAdInteractionListener(this));

        if (dislike != null) {
            // keep an existing click listener working alongside ours
            if (dislike.hasOnClickListeners()) {
                // The hook receives a fresh DefaultClickListener rather than the shared
                // clickListener field.
                ClickListenerHook.hookClickListener(dislike, new DefaultClickListener(this));
            } else {
                dislike.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Logs the app name when it is non-empty and otherwise the ad title, then reports the click
     * together with the view from onViewAttached.
     */
    public void handleAdClick(IAdStateListener listener) {
        if (DebugFlags.enabled)
            AdLogger.log("[CSJBaseAdDataBinder|onADClicked] " + (TextUtils.isEmpty(nativeAdWrapper.getAppName()) ? ad.getTitle() : nativeAdWrapper.getAppName()));

        if (listener != null)
            listener.onADClicked(this, view);
    }

    @Override
    public void bindMediaView(View mediaView, IAdVideoListener listener) {

    }

    @Override
    public View getAdContainer(Context context, int rootLayout) {
        // Only rootLayout 1 returns the SDK's own view; every other value gives null.
        return rootLayout == 1 ? ad.getAdView() : null;
    }

    @Override
    public boolean isLimitImgHeight() {
        // Unlike getCodeId, this and isDarkMode assume a non-null config.
        return config.isLimitImgHeight();
    }

    @Override
    public boolean isDarkMode() {
        return config.isDarkMode();
    }

    @Override
    public IAdRequestNative getAdRequestNative() {
        return this;
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        // Constant answers: always register activity lifecycle callbacks, and treat no activity as
        // the ad's own.
        return true;
    }

    @Override
    public boolean isAdActivity(Activity activity) {
        return false;
    }

    @Override
    public void onReleaseAd() {
        // Destroys the SDK ad but leaves the field set, so later calls still reach the destroyed
        // ad.
        if (ad != null)
            ad.destroy();
    }

    @Override
    public void onViewAttached(View view) {
        this.view = view;
    }

    @Override
    public void onResumedAd() {

    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener listener) {
    }

    // 负责下载类型广告的状态监听
    public class DownloadStatusListener implements TTAppDownloadListener {
        /**
         * Inner, non-static class, so it reads the outer binder's clickViews; each callback writes
         * a status label into the first click view. Idle shows "下载" (download).
         */
        @Override
        public void onIdle() {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onIdle]");
            if (clickViews != null && !clickViews.isEmpty()) {
                TextView tv = (TextView)clickViews.get(0);
                if(tv != null)
                    tv.setText("下载");
            }
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onDownloadActive]");

            if (clickViews != null && !clickViews.isEmpty()) {
                // Integer percent: 500 of 2000 bytes gives 500*100/2000 = 25, shown as "25%"; 999
                // of 1000 truncates to 99, and a zero or unknown total shows 0 instead of dividing
                // by zero.
                int percent = totalBytes > 0 ? (int) (currBytes * 100 / totalBytes) : 0;

                TextView tv = (TextView) clickViews.get(0);
                if (tv != null)
                    tv.setText(percent + "%");
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onDownloadPaused]");

            // A paused download offers "继续" (continue).
            if (clickViews != null && !clickViews.isEmpty()) {
                TextView tv = (TextView) clickViews.get(0);
                if (tv != null)
                    tv.setText("继续");
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onDownloadFailed]");

            // A failed download offers "重试" (retry).
            if (clickViews != null && !clickViews.isEmpty()) {
                TextView tv = (TextView) clickViews.get(0);
                if (tv != null) tv.setText("重试");
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onDownloadFinished]");

            // A finished download offers "安装" (install).
            if (clickViews != null && !clickViews.isEmpty()) {
                TextView tv = (TextView) clickViews.get(0);
                if (tv != null) tv.setText("安装");
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (DebugFlags.enabled) AdLogger.log("[CSJBaseAdDataBinder|onInstalled]");

            // After installation the label becomes "打开" (open).
            if (clickViews != null && !clickViews.isEmpty()) {
                TextView tv = (TextView) clickViews.get(0);
                if (tv != null) tv.setText("打开");
            }
        }
    }
}
