/*
 * Shared base for the Baidu ad binders. It holds the source config, plus three fields filled in
 * over time: the INativeAd a subclass installs through setNativeAd, the state listener stored by
 * bindAction, and the view recorded by onViewAttached. Code id, scene id, dark mode and
 * image-height limit are read from the config. The detail binder, webview listener, request native
 * and view-id binding are delegated to AdBinderHelper with this binder as the argument. Lifecycle,
 * download and media hooks are empty here, so subclasses override only what their ad type needs.
 */
package com.sdk.ad.baidu.parser;

import SoltaRix.AdBinderHelper;
import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;
import SoltaRix.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;

import java.util.List;

/**
 * Title:百度数据装饰基类
 */

public class BaiduBaseDataBinder implements IAdDataBinder, IAdRequestNative {
	public final BaiduAdSourceConfig config;
	/**
	 * This stays null until a subclass constructor calls setNativeAd. getNativeAd and
	 * getBoundNativeAd both return this same field.
	 */
	public INativeAd nativeAd;
	/**
	 * This stays null until onViewAttached runs. Subclasses pass it to state listener callbacks,
	 * so an event before attachment reports a null view.
	 */
	public View view;
	/**
	 * This stays null until bindAction runs. Subclasses read it through getStateListener and skip
	 * their notifications while it is null.
	 */
	public IAdStateListener stateListener;

	public final BaiduAdSourceConfig getConfig() {
		return this.config;
	}

	public final IAdStateListener getStateListener() {
		return this.stateListener;
	}

	@Override
	public void bindAction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> secondaryTitles, View closeView, IAdStateListener stateListener) {
		// Subclasses call this through super before wiring any click listener, so the state
		// listener is stored before a click can arrive.
		this.stateListener = stateListener;
	}

	public final View getView() {
		return this.view;
	}

	public final INativeAd getBoundNativeAd() {
		return this.nativeAd;
	}

	@Override
	public String getCodeId() {
		String codeId = this.getConfig().getCodeId();
		return codeId;
	}

	@Override
	public String getSceneId() {
		String sceneId = this.getConfig().getSceneId();
		return sceneId;
	}

	@Override
	public boolean isRegisterAtyLifecycleCallback() {
		return false;
	}

	@Override
	public Context getPluginContext() {
		// This always returns the application-wide context from AppContextHolder, never the
		// activity passed to bindAction.
		return AppContextHolder.getContext();
	}

	@Override
	public void onResumedAd() {
	}

	@Override
	public void onReleaseAd() {
	}

	@Override
	public boolean isDarkMode() {
		return this.getConfig().isDarkMode();
	}

	@Override
	public boolean isLimitImgHeight() {
		return this.getConfig().isLimitImgHeight();
	}

	@Override
	public void setAdDownloadListener(IAdDownloadListener adDownloadListener) {
	}

	@Override
	public String getAdProvider() {
		return "baidu";
	}

	@Override
	public INativeAd getNativeAd() {
		return this.nativeAd;
	}

	@Override
	public void binViewId(AdConfig adConfig) {
        AdBinderHelper.bindViewId(this, adConfig);
	}

	@Override
	public void onViewAttached(View view) {
        // Overrides must call this first if they use getView(), as BaiduCpuNativeBinder does.
        this.view = view;
	}

	@Override
	public void changeDownloadStatus() {
	}

	@Override
	public View getAdContainer(Context context, int adStyle) {
		// Returning null here leaves the caller to supply its own container for every Baidu ad
		// style.
		return null;
	}

	@Override
	public boolean isAdActivity(Activity activity) {
		return false;
	}

	@Override
	public void bindMediaView(View mediaView, IAdVideoListener adVideoListener) {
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
	public IAdRequestNative getAdRequestNative() {
		return AdBinderHelper.getAdRequestNative(this);
	}

    public final void setNativeAd(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

	public BaiduBaseDataBinder(BaiduAdSourceConfig config) {
		super();
		this.config = config;
	}
}
