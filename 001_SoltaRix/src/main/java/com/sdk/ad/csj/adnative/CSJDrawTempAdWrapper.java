/*
 * Shows a draw-feed ad rendered by the SDK's template in a full-screen ContentDialog that the back
 * key cannot close, with only a close button laid over the express view. showVideoAd builds the
 * dialog once and later only shows it again; the close button and the dialog's cancel and dismiss
 * callbacks each receive this wrapper. At show time the wrapper registers for the application's
 * activity lifecycle callbacks. destroy runs when the host activity is destroyed or is called
 * directly; it reports onAdClose, dismisses the dialog and unregisters.
 */
package com.sdk.ad.csj.adnative;

import SoltaRix.AppContextHolder;
import SoltaRix.DensityUtils;
import SoltaRix.DrawAdClickListener;
import SoltaRix.TempCancelListener;
import SoltaRix.TempDismissListener;
import SoltaRix.AdLogger;
import SoltaRix.AppDownloadListenerAdapter;
import SoltaRix.DebugFlags;
import SoltaRix.NativeAdFactory;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.interfaces.impl.SelfRenderDialogInterstitialAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

/**
 * drawFeed广告模板渲染
 */
public class CSJDrawTempAdWrapper implements IJumpAdNative, IAdRequestNative, Application.ActivityLifecycleCallbacks {
    public TTNativeExpressAd expressAd;
    public AdSourceConfigBase adConfig;
    /**
     * Cleared by destroy after onAdClose is reported, so getInteractionListener returns null after
     * that.
     */
    public IJumpAdStateListener listener;
    /**
     * Built on the first successful show and kept until destroy; while it is set, showVideoAd only
     * shows it again.
     */
    public SelfRenderDialogInterstitialAdNative.ContentDialog dialog;

    /**
     * The activity that showed the dialog; onActivityDestroyed matches against it and destroy uses
     * it to unregister.
     */
    public Activity                   activity;

    public CSJDrawTempAdWrapper(TTNativeExpressAd expressAd, AdSourceConfigBase adConfig) {
        this.expressAd = expressAd;
        this.adConfig = adConfig;
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

    @Override
    public String getCodeId() {
        // A null config gives null ids instead of an exception.
        if (adConfig == null) {
            return null;
        }
        return adConfig.getCodeId();
    }

    @Override
    public String getSceneId() {
        if (adConfig != null) {
            return adConfig.getSceneId();
        }
        return null;
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(IAdDownloadListener listener) {
        // Ignored when there is no ad; otherwise the SDK gets the caller's listener wrapped in
        // AppDownloadListenerAdapter.
        if(expressAd!=null) {
            expressAd.setDownloadListener(new AppDownloadListenerAdapter(listener));
        }
    }

    @Override
    public void showVideoAd(Activity activity, Bundle options) {
        if (expressAd != null) {
            View adView = expressAd.getExpressAdView();
            // Skipped entirely, with no lifecycle registration, when the express view or activity
            // is missing or the activity is finishing.
            if (activity != null && adView != null && !activity.isFinishing()) {
                // Reusing the dialog keeps the express view, which already has a parent, from
                // being added to a second container.
                if(dialog != null) {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                    return;
                }
                // 全屏弹出
                dialog = new SelfRenderDialogInterstitialAdNative.ContentDialog(activity);

                FrameLayout container = new FrameLayout(AppContextHolder.getContext());
                container.setBackgroundResource(android.R.color.black);
                // The express view goes in first, so the close button added later draws above it.
                container.addView(adView);

                ImageView closeBtn = new ImageView(AppContextHolder.getContext());
                Resources res = AppContextHolder.getContext().getResources();
                String pkgName = AppContextHolder.getContext().getPackageName();
                // When the icon_back mipmap is missing, getIdentifier returns 0 and the button is
                // left with no image.
                closeBtn.setImageResource(res.getIdentifier("icon_back", "mipmap", pkgName));
                FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(24.0F), DensityUtils.dpToPx(24.0F));
                closeParams.gravity = Gravity.TOP|Gravity.RIGHT;
                closeParams.topMargin = DensityUtils.dpToPx(15.0F);
                closeParams.rightMargin = DensityUtils.dpToPx(15.0F);
                closeBtn.setLayoutParams(closeParams);
                closeBtn.setOnClickListener(new DrawAdClickListener(this));

                container.addView(closeBtn);
                dialog.setContentView(container);
                // The back key and outside taps cannot close the dialog; only the close button or
                // destroy removes it.
                dialog.setCancelable(false);
                dialog.setOnCancelListener(new TempCancelListener(this));
                dialog.setOnDismissListener(new TempDismissListener(this));
                dialog.show();

                // Reached only when a new dialog is built, because the re-show path returns early.
                this.activity = activity;
                activity.getApplication().registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /**
     * Requires a non-null expressAd.
     */
    @Override
    public boolean supportDownloadListener() {
        // 4: download-type interaction
        return expressAd.getInteractionType() == 4;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Called for every activity in the app; only the saved host activity leads to destroy.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if(this.activity == activity) {
            destroy();
        }
    }

    /**
     * Null checks and field clearing mean a repeat call only logs. The listener hears onAdClose
     * before the dialog is dismissed.
     */
    public void destroy() {
        if(DebugFlags.enabled) {
            AdLogger.log("[CSJDrawAdTempListener|destroy] " + listener);
        }
        if(listener != null) {
            listener.onAdClose(this);
            listener = null;
        }

        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if(activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    /**
     * Returns null before a listener is set and after destroy.
     */
    public IJumpAdStateListener getInteractionListener() {
        return listener;
    }

    /**
     * Always false, whatever showVideoAd has done.
     */
    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }
}
