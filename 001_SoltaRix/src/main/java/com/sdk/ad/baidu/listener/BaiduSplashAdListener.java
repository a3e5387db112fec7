/*
 * Bridges Baidu splash callbacks to an ISplashAdStateListener. The ad view it reports is a single
 * BaiduSplashAdView created at construction. setSplashAd hands the SDK splash ad to that view.
 * Load and present pass the view to the state listener, while click and dismiss pass only this
 * object. Failure becomes error -1, and a landing-page close is reported as onAdTimeOver. Every
 * callback does nothing while stateListener is null.
 */
package com.sdk.ad.baidu.listener;

import SoltaRix.AppContextHolder;
import SoltaRix.BaiduSplashAdView;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashLpCloseListener;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.listener.ISplashAdStateListener;

/**
 * Title:管理百度开屏广告拉取事件监听
 */

public class BaiduSplashAdListener extends BaiduBaseAdListener implements SplashLpCloseListener {
	/**
	 * This field is public and not final, so it can be cleared later; each callback checks it for
	 * null before use.
	 */
	public ISplashAdStateListener<Object> stateListener;
	public BaiduSplashAdView adView;

	public void setSplashAd(SplashAd nativeAd) {
		// This should be called before the SDK reports load or present, so the view handed to the
		// state listener already carries the ad.
		adView.setNativeAd(nativeAd);
	}

	@Override
	public void onADLoaded() {
		if (stateListener != null) {
			stateListener.onAdLoad(this, adView);
		}
	}

	@Override
	public void onAdClick() {
		if (stateListener != null) {
			stateListener.onADClicked(this);
		}
	}

	@Override
	public void onAdDismissed() {
		if (stateListener != null) {
			stateListener.onADDismissed(this);
		}
	}
	@Override
	public void onAdFailed(String reason) {
		if (stateListener != null) {
			stateListener.onError(this, -1, reason);
		}

	}

	@Override
	public void onAdPresent() {
		if (stateListener != null) {
			stateListener.onAdShow(this, adView);
		}

	}

	@Override
	public void onLpClosed() {
		if (stateListener != null) {
			stateListener.onAdTimeOver(this);
		}
	}

	public BaiduSplashAdListener(ISplashAdStateListener<Object> stateListener, BaiduAdSourceConfig config) {
		super(config);
		this.stateListener = stateListener;
		this.adView = new BaiduSplashAdView(AppContextHolder.getContext());
	}
}
