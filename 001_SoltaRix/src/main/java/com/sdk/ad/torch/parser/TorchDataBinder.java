/*
 * Binds one torch semi-native ad to host views and relays its events. createBinders makes one
 * binder per loaded ad. getAdContainer supplies the TorchNativeRootView that bindAction casts from
 * the container's first child, and the TorchNativeMediaView that bindMediaView casts. bindAction
 * attaches the ad, installs the event listener and wires the close button. The state listener and
 * attached view it stores are exposed to other classes through the static getters.
 */
package com.sdk.ad.torch.parser;

import SoltaRix.AdBinderHelper;
import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.AdWebViewClient;
import SoltaRix.AdConfig;
import SoltaRix.AppContextHolder;
import SoltaRix.ClickListenerHook;
import SoltaRix.TorchDownloadListenerAdapter;
import SoltaRix.TorchCloseClickListener;
import SoltaRix.TorchDismissClickListener;
import SoltaRix.TorchEventListenerImpl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.view.TorchNativeMediaView;
import com.ak.torch.core.view.TorchNativeRootView;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.torch.nativeadbean.TorchNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定
 */
public class TorchDataBinder implements IAdDataBinder, IAdRequestNative {
    public TorchSemiNativeAd semiNativeAd;
    public IAdStateListener adStateListener;
    /**
     * bindAction sets this from the app status. changeDownloadStatus acts only while it is true,
     * then flips it.
     */
    public boolean downloadToggle = false;
    /**
     * Null until onViewAttached is called.
     */
    public View adView;
    public INativeAd nativeAd;
    public AdSourceConfigBase sourceConfig;
    /**
     * Installed only on a close button that has no listener of its own.
     */
    public View.OnClickListener clickListener = new TorchDismissClickListener(this);

    public TorchDataBinder(TorchSemiNativeAd semiNativeAd, AdSourceConfigBase sourceConfig) {
        this.semiNativeAd = semiNativeAd;
        this.sourceConfig = sourceConfig;
        this.nativeAd = new TorchNativeAd(this.semiNativeAd);
    }

    @Override
    public void bindAction(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews, View closeBtn, IAdStateListener adStateListener) {
        this.adStateListener = adStateListener;

        ViewGroup adRoot;
        // A first child that is not a TorchNativeRootView throws ClassCastException, and a null
        // container throws NullPointerException. Both are caught, adRoot becomes null, and
        // bindAdToView then receives null.
        try {
            adRoot = (TorchNativeRootView) container.getChildAt(0);
        } catch (Exception e) {
            adRoot = null;
            e.printStackTrace();
        }

        // Status 1 starts the toggle true, so the first changeDownloadStatus call acts. Any other
        // status starts it false, so the first call only flips it.
        this.downloadToggle = semiNativeAd.getAPPStatus() == 1;
        semiNativeAd.bindAdToView((TorchNativeRootView) adRoot, clickableViews);
        semiNativeAd.setEventListener(new TorchEventListenerImpl(this));

        if (closeBtn != null) {
            // A close button's existing listener is kept and hooked with TorchCloseClickListener;
            // otherwise clickListener is set directly.
            if (closeBtn.hasOnClickListeners()) {
                ClickListenerHook.hookClickListener(closeBtn, new TorchCloseClickListener(this));
            } else {
                closeBtn.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void bindMediaView(View mediaView, IAdVideoListener videoListener) {
        // Throws ClassCastException unless mediaView is a TorchNativeMediaView, such as the one
        // getAdContainer returns for type 1.
        semiNativeAd.bindMediaView(((TorchNativeMediaView) mediaView));
    }

    @Override
    public void changeDownloadStatus() {
        // Non-app ads ignore the call and leave the toggle as it is. Starting from true, call 1
        // changes the status, call 2 skips, and call 3 changes it again.
        if (semiNativeAd.getActionType() == 2) {
            if (downloadToggle) {
                semiNativeAd.changeDownloadStatus();
                if (DebugFlags.enabled) {
                    AdLogger.log("[TorchDataBinder]改变下载状态");
                }
            }

            // only every other call changes the status
            downloadToggle = !downloadToggle;
        }
    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener downloadListener) {
        // A null listener is ignored rather than passed to the SDK.
        if (this.semiNativeAd != null && downloadListener != null) {
            semiNativeAd.setDownloadListener(new TorchDownloadListenerAdapter(downloadListener));
        }
    }

    public static List<IAdDataBinder> createBinders(List<TorchSemiNativeAd> list, AdSourceConfigBase adSourceConfig) {
        // Null or empty input gives null, not an empty list; TorchAdImpl rejects empty results
        // before calling.
        if (list == null || list.size() <= 0) {
            return null;
        } else {
            List<IAdDataBinder> mDataList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                mDataList.add(new TorchDataBinder(list.get(i), adSourceConfig));
            }
            return mDataList;
        }
    }

    /**
     * These static accessors let other classes read the binder's fields.
     */
    public static IAdStateListener getAdStateListener(TorchDataBinder dataBinder) {
        return dataBinder.adStateListener;
    }

    public static View getAdView(TorchDataBinder dataBinder) {
        return dataBinder.adView;
    }

    public static TorchSemiNativeAd getSemiNativeAd(TorchDataBinder dataBinder) {
        return dataBinder.semiNativeAd;
    }

    @Override
    public View getAdContainer(Context context, int templateType) {
        // Type 0 gives the root view for bindAction and type 1 the media view for bindMediaView;
        // any other value gives null.
        if (templateType == 0) {
            return new TorchNativeRootView(context);
        } else if (templateType == 1) {
            return new TorchNativeMediaView(context);
        }

        return null;
    }

    @Override
    public boolean isLimitImgHeight() {
        // Unlike getCodeId, this has no null check on sourceConfig, and neither does isDarkMode.
        return sourceConfig.isLimitImgHeight();
    }
    @Override
    public void onViewAttached(View adRootView){
        this.adView = adRootView;
    }
    @Override
    public boolean isDarkMode() {
        return sourceConfig.isDarkMode();
    }

    @Override
    public void onReleaseAd() {
        // Reports to the SDK that the ad was closed.
        semiNativeAd.onAdClosed();
    }

    @Override
    public INativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public Context getPluginContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public String getCodeId() {
        return sourceConfig == null ? null : sourceConfig.getCodeId();
    }

    @Override
    public String getSceneId() {
        return sourceConfig != null ? sourceConfig.getSceneId() : null;
    }

    @Override
    public String getAdProvider() {
        // Includes the SDK's source id, so id 5 gives "torch_5". This differs from the plain
        // "torch" reported by the request listener.
        return "torch_" + this.semiNativeAd.getAdSourceId();
    }

    @Override
    public void binViewId(AdConfig viewIdHolder) {
        // This and the next three methods delegate to AdBinderHelper, passing this binder.
        AdBinderHelper.bindViewId(this, viewIdHolder);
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
    public boolean isAdActivity(Activity activity) {
        // Answers false for every activity.
        return false;
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        // Always asks for activity lifecycle callbacks to be registered.
        return true;
    }

    @Override
    public void onResumedAd() {
    }
}
