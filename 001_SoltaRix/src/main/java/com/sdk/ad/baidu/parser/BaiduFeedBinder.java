/*
 * Binds one Baidu feed NativeResponse to the host's views, and the constructor wraps the response
 * in a BaiduNativeAd. bindAction stores the state listener and registers the ad container with the
 * SDK through a BaiduFeedInteractionListener, which also receives the secondary titles and the
 * listener. It then attaches click and close listeners. clickAd only forwards the click to the SDK
 * response; unlike the CPU binder, it does not notify the state listener itself.
 */
package com.sdk.ad.baidu.parser;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.BaiduCloseClickListener;
import SoltaRix.BaiduFeedInteractionListener;
import SoltaRix.FeedListClickListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.sdk.ad.baidu.bean.BaiduNativeAd;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

/**
 * Title:百度信息流广告数据装饰
 */

public final class BaiduFeedBinder extends BaiduBaseDataBinder {

	/**
	 * This is the SDK response behind this binder. It is final and is shared with the
	 * BaiduNativeAd created in the constructor.
	 */
	public final NativeResponse feedAdData;

	// 点击回调入口
	public static final void onViewClicked(BaiduFeedBinder binder, View view) {
		// Static entry point that only delegates to clickAd on the given binder.
		binder.clickAd(view);
	}

	@Override
	public void bindAction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> secondaryTitles, View closeView, IAdStateListener stateListener) {
		super.bindAction(activity, adContainer, clickViews, secondaryTitles, closeView, stateListener);
		// Registration happens before the per-view click listeners are set. It receives the
		// stateListener argument directly rather than reading the stored field.
		this.feedAdData.registerViewForInteraction(adContainer, new BaiduFeedInteractionListener(this, secondaryTitles, stateListener));

		// Null entries are skipped. Click views and secondary titles get a listener that hands the
		// click to Baidu; the close view closes the ad.
		if (clickViews != null && clickViews.size() > 0) {
			int size = clickViews.size();

			for (int index = 0; index < size; ++index) {
				View it = clickViews.get(index);
				if (it != null) {
					it.setOnClickListener(new FeedListClickListener(this));
				}
			}
		}

		if (secondaryTitles != null && secondaryTitles.size() > 0) {
			int size = secondaryTitles.size();

			for (int index = 0; index < size; ++index) {
				View it = secondaryTitles.get(index);
				if (it != null) {
					it.setOnClickListener(new FeedListClickListener(this));
				}
			}
		}

		if (closeView != null) {
			closeView.setOnClickListener(new BaiduCloseClickListener(this));
		}

	}

	public final void clickAd(View clickView) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduFeedBinder|clickAd] title:" + this.feedAdData.getTitle() + " desc:" + this.feedAdData.getDesc());
		}

		// Only the SDK is told here. No state listener callback is made, and the view is never
		// logged or stored.
		this.feedAdData.handleClick(clickView);
	}

	public BaiduFeedBinder(NativeResponse adData, BaiduAdSourceConfig config) {
		super(config);
		this.feedAdData = adData;
		// The wrapper is installed at construction, so getNativeAd() is non-null from the start.
		this.setNativeAd(new BaiduNativeAd(this.feedAdData));
	}
}
