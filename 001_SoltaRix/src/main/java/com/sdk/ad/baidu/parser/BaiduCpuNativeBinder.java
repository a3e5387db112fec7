/*
 * Binds one Baidu CPU content item to the host's views. The constructor wraps the item in a
 * BaiduCpuNativeAd. bindAction stores the state listener, then gives each non-null click view,
 * each secondary title and the close view its own BaiduClickListener for this binder. clickAd
 * forwards a click to the SDK item and then reports onADClicked. onViewAttached records the view,
 * reports the impression to the item and then calls onAdShow. The provider reads "baidu_sdk".
 */
package com.sdk.ad.baidu.parser;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.BaiduClickListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.bean.BaiduCpuNativeAd;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

/**
 * Title:百度信息流广告数据装饰
 */

public final class BaiduCpuNativeBinder extends BaiduBaseDataBinder {

	public final IBasicCPUData cpuAdData;

	// 点击回调入口
	public static final void onViewClicked(BaiduCpuNativeBinder binder, View view) {
		// Static entry point that only delegates to clickAd on the given binder.
		binder.clickAd(view);
	}

	@Override
	public String getAdProvider() {
		return super.getAdProvider() + "_sdk";
	}

	@Override
	public void bindAction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> secondaryTitles, View closeView, IAdStateListener stateListener) {
		super.bindAction(activity, adContainer, clickViews, secondaryTitles, closeView, stateListener);

		// Null or empty lists are skipped, as are null entries inside them.
		if (clickViews != null && clickViews.size() > 0) {
			int size = clickViews.size();

			for (int index = 0; index < size; ++index) {
				View it = clickViews.get(index);
				if (it != null) {
					it.setOnClickListener(new BaiduClickListener(this));
				}
			}
		}

		if (secondaryTitles != null && secondaryTitles.size() > 0) {
			int size = secondaryTitles.size();

			for (int index = 0; index < size; ++index) {
				View it = secondaryTitles.get(index);
				if (it != null) {
					it.setOnClickListener(new BaiduClickListener(this));
				}
			}
		}

		if (closeView != null) {
			// Here the close view gets the same click listener type as the click views, whereas
			// BaiduFeedBinder gives its close view a BaiduCloseClickListener.
			closeView.setOnClickListener(new BaiduClickListener(this));
		}
	}

	public final void clickAd(View clickView) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduCpuNativeAdListener|clickAd] title:" + this.cpuAdData.getTitle() + " desc:" + this.cpuAdData.getDesc());
		}

		// The SDK item is told first. The state listener is notified only if bindAction has stored
		// one, and it gets getView(), which is null before attachment.
		this.cpuAdData.handleClick(clickView);
		IAdStateListener stateListener = this.getStateListener();
		if (stateListener != null) {
			stateListener.onADClicked(this, this.getView());
		}

	}

	@Override
	public void onViewAttached(View view) {
		// The call to super comes first so that getView() returns this view in the onAdShow call
		// below.
		super.onViewAttached(view);
		// The impression goes to the SDK on each attach call, with no guard against repeated
		// attachment.
		this.cpuAdData.onImpression(view);
		IAdStateListener stateListener = this.getStateListener();
		if (stateListener != null) {
			stateListener.onAdShow(this, this.getView());
		}

	}

	public BaiduCpuNativeBinder(IBasicCPUData adData, BaiduAdSourceConfig config) {
		super(config);
		this.cpuAdData = adData;
		if (DebugFlags.enabled) {
			String log = "[BaiduCpuNativeAdListener|BaiduCpuNativeBinder] title:" + this.cpuAdData.getTitle() + " desc:" + this.cpuAdData.getDesc() + ' ' + this.cpuAdData.getType() + ' ' + this.cpuAdData.getActionType() + "  " + this.cpuAdData.getAppPackageName();
			AdLogger.debug(log);
		}

		// Installing the wrapper here ensures getNativeAd() is non-null as soon as the binder
		// exists.
		this.setNativeAd(new BaiduCpuNativeAd(this.cpuAdData));
	}
}
