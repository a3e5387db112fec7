/*
 * Shows a draw-feed ad that this code lays out itself, in a full-screen ContentDialog that the
 * back key cannot close. A click mask, a logo, an ad icon and a close button are stacked over the
 * SDK's ad view. showVideoAd builds the dialog once and passes the views to the SDK through
 * registerViewForInteraction; the close button and the dialog callbacks each receive this wrapper.
 * The dialog, listener and host activity are shared state: showVideoAd registers for activity
 * lifecycle callbacks, and destroy reports onAdClose, dismisses the dialog and unregisters.
 */
package com.sdk.ad.csj.adnative;

import SoltaRix.AppDownloadListenerAdapter;
import SoltaRix.AppContextHolder;
import SoltaRix.CSJDrawClickListener;
import SoltaRix.CSJDrawSelfAdListener2;
import SoltaRix.DensityUtils;
import SoltaRix.CSJCancelListener;
import SoltaRix.CsjDismissListener;
import SoltaRix.AdLogger;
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

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.interfaces.impl.SelfRenderDialogInterstitialAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * drawFeed广告内部广告自己渲染
 */
public class CSJDrawSelfAdWrapper implements IJumpAdNative, IAdRequestNative, Application.ActivityLifecycleCallbacks {
    /**
     * The ad from the SDK; its getAdView result is added to the container first, so it sits under
     * every overlay.
     */
    public TTDrawFeedAd              drawAd;
    /**
     * Set by setAdInteractionListener and read through the static getInteractionListener; destroy
     * reports onAdClose to it once and then clears it.
     */
    public IJumpAdStateListener listener;
    /**
     * Null until the first successful showVideoAd and again after destroy; while it is set,
     * showVideoAd only shows it again.
     */
    public SelfRenderDialogInterstitialAdNative.ContentDialog dialog;
    public AdSourceConfigBase adConfig;
    /**
     * Host activity saved at show time, so onActivityDestroyed can match it and destroy can
     * unregister from its Application.
     */
    public Activity                   activity;

    public CSJDrawSelfAdWrapper(TTDrawFeedAd drawad, AdSourceConfigBase adConfig) {
        this.drawAd = drawad;
        this.adConfig = adConfig;
    }

    /**
     * Static accessor for the current listener, which is null before setAdInteractionListener and
     * after destroy.
     */
    public static IJumpAdStateListener getInteractionListener(CSJDrawSelfAdWrapper wrapper) {
        return wrapper.listener;
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

    @Override
    public String getCodeId() {
        // A null config gives a null code id instead of an exception; getSceneId follows the same
        // rule.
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
    public void setAdInteractionListener(IJumpAdStateListener ln) {
        this.listener = ln;
    }

    @Override
    public void setDownloadListener(IAdDownloadListener listener) {
        // Does nothing when there is no ad; otherwise the SDK gets the caller's listener wrapped
        // in AppDownloadListenerAdapter.
        if(drawAd!=null) {
            drawAd.setDownloadListener(new AppDownloadListenerAdapter(listener));
        }
    }

    @Override
    public void showVideoAd(Activity activity, Bundle options) {
        if (drawAd != null) {
            View adView = drawAd.getAdView();
            // Nothing is shown, and no lifecycle callback is registered, if the ad view or
            // activity is missing or the activity is finishing.
            if (activity != null && adView != null && !activity.isFinishing()) {
                // An existing dialog is reused because the ad view already has a parent container,
                // and adding it to a second parent throws IllegalStateException.
                if(dialog != null) {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                    return;
                }
                // 全屏弹出
                dialog = new SelfRenderDialogInterstitialAdNative.ContentDialog(activity);

                // Children stack in the order they are added, with later ones on top: ad view,
                // full-size mask, logo, icon, then close button.
                FrameLayout container = new FrameLayout(AppContextHolder.getContext());
                container.setBackgroundResource(android.R.color.black);
                container.addView(adView);

                // A transparent overlay the size of the container; as the only click view, it
                // receives taps anywhere over the ad.
                ImageView maskView = new ImageView(AppContextHolder.getContext());
                FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                maskView.setLayoutParams(maskParams);

                container.addView(maskView);

                ImageView adLogo = new ImageView(AppContextHolder.getContext());
                Resources res = AppContextHolder.getContext().getResources();
                // adConfig must be non-null here, unlike in getCodeId; the logo drawable is looked
                // up by its configured name in the app's package.
                String adLogoResName = adConfig.getAdLogoResName();
                String pkgName = AppContextHolder.getContext().getPackageName();
                int adLogoResId = res.getIdentifier(adLogoResName, "drawable", pkgName);
                // getIdentifier returns 0 when no such resource exists; that id reaches
                // setImageResource, which leaves the logo with no image instead of failing.
                if(adLogoResId <= 0) {
                    adLogoResId = 0;
                }
                adLogo.setImageResource(adLogoResId);
                // getAdLogoSize must hold at least two values, used as width and then height in
                // pixels; for example, {60, 20} gives a 60 by 20 logo.
                FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(adConfig.getAdLogoSize()[0], adConfig.getAdLogoSize()[1]);
                logoParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                logoParams.bottomMargin = DensityUtils.dpToPx(10.0F);
                logoParams.rightMargin = DensityUtils.dpToPx(10.0F);
                adLogo.setLayoutParams(logoParams);

                container.addView(adLogo);

                ImageView adIcon = new ImageView(AppContextHolder.getContext());
                res = AppContextHolder.getContext().getResources();
                pkgName = AppContextHolder.getContext().getPackageName();
                // The icon and close button images come from fixed mipmap names in the app
                // package, with the same zero-id handling as the logo.
                int adIconResId = res.getIdentifier("icon_ad_white", "mipmap", pkgName);
                if(adIconResId <= 0) {
                    adIconResId = 0;
                }
                adIcon.setImageResource(adIconResId);
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(30.0F), DensityUtils.dpToPx(16.0F));
                iconParams.gravity = Gravity.BOTTOM|Gravity.LEFT;
                iconParams.bottomMargin = DensityUtils.dpToPx(10.0F);
                iconParams.leftMargin = DensityUtils.dpToPx(10.0F);
                adIcon.setLayoutParams(iconParams);

                container.addView(adIcon);

                ImageView closeBtn = new ImageView(AppContextHolder.getContext());
                res = AppContextHolder.getContext().getResources();
                pkgName = AppContextHolder.getContext().getPackageName();
                int closeBtnResId = res.getIdentifier("icon_back", "mipmap", pkgName);
                if(closeBtnResId <= 0) {
                    closeBtnResId = 0;
                }
                closeBtn.setImageResource(closeBtnResId);
                FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(24.0F), DensityUtils.dpToPx(24.0F));
                closeParams.gravity = Gravity.TOP|Gravity.RIGHT;
                closeParams.topMargin = DensityUtils.dpToPx(15.0F);
                closeParams.rightMargin = DensityUtils.dpToPx(15.0F);
                closeBtn.setLayoutParams(closeParams);
                // Close taps go to CSJDrawClickListener, which holds this wrapper.
                closeBtn.setOnClickListener(new CSJDrawClickListener(this));

                // Added last, so it sits above the mask and gets its own taps.
                container.addView(closeBtn);

                // The mask is registered as the click area and the logo and icon as creative
                // views; the close button is in neither list.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(maskView);
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(adLogo);
                creativeViews.add(adIcon);

                // Registration happens before the container is attached to the dialog;
                // CSJDrawSelfAdListener2 receives the SDK's interaction events for this wrapper.
                drawAd.registerViewForInteraction(container, clickViews, creativeViews, new CSJDrawSelfAdListener2(this));

                dialog.setContentView(container);
                // Because the dialog is not cancelable, the back key and outside taps leave it
                // open; the close button or destroy removes it.
                dialog.setCancelable(false);
                dialog.setOnCancelListener(new CSJCancelListener(this));
                dialog.setOnDismissListener(new CsjDismissListener(this));
                dialog.show();

                // Reached only when a new dialog is built, because the re-show path returns early,
                // so there is one registration per dialog.
                this.activity = activity;
                activity.getApplication().registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /**
     * Reads the interaction type from drawAd, so the ad must be non-null when this is called.
     */
    @Override
    public boolean supportDownloadListener() {
        // 4: download-type interaction
        return drawAd.getInteractionType() == 4;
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
     * Called for every activity in the application; only the activity that showed the dialog
     * triggers destroy.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if(this.activity == activity) {
            destroy();
        }
    }

    /**
     * Each step checks for null and clears its field, so a second call only logs. onAdClose is
     * reported before the dialog is dismissed.
     */
    public void destroy() {
        if(DebugFlags.enabled) {
            AdLogger.log("[CSJDrawSelfAdWrapper|destroy] " + listener);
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
     * Always reports not shown, even after showVideoAd.
     */
    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public INativeAd getNativeAd() {
        // Creates a new native-ad object through NativeAdFactory on each call.
        return NativeAdFactory.create(this);
    }
}
