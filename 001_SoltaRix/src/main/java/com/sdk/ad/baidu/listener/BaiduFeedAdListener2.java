/*
 * Receives BaiduNativeManager feed callbacks and forwards them to the IAdDataListener given at
 * construction. Every response is wrapped in a BaiduFeedBinder that shares this listener's config,
 * with no filtering. A null or empty list is reported as -2 "no data". Both onNoAd and
 * onNativeFail are reported as -6 with the SDK's reason. Landing-page close and video download
 * callbacks do nothing.
 */
package com.sdk.ad.baidu.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.baidu.parser.BaiduFeedBinder;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:管理百度信息流广告拉取事件监听
 */

public final class BaiduFeedAdListener2 extends BaiduBaseAdListener implements BaiduNativeManager.FeedAdListener {
	public final IAdDataListener listener;

	@Override
	public void onNoAd(int errorCode, String reason) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduFeedAdListener2|onNativeFail] " + reason);
		}

		// The SDK errorCode is not forwarded. Callers see -6 for every no-ad and failure case and
		// can tell causes apart only by the reason text.
		this.listener.onError(this, -6, reason);
	}

	@Override
	public void onNativeLoad(List<NativeResponse> nativeResponses) {
		boolean empty = false;
		if (nativeResponses != null && !nativeResponses.isEmpty()) {
			empty = false;
		} else {
			empty = true;
		}

		if (empty) {
			if (DebugFlags.enabled) {
				AdLogger.debug("[BaiduFeedAdListener2|onNativeLoad] ad size = 0");
			}

			this.listener.onError(this, -2, "no data");
		} else {
			if (DebugFlags.enabled) {
				AdLogger.debug("[BaiduFeedAdListener2|onNativeLoad] ad size = " + nativeResponses.size());
			}

			List<IAdDataBinder> destination = new ArrayList<>();
			// Unlike the CPU listener there is no type check, so N responses always yield N
			// binders, in the same order.
			for (NativeResponse item : nativeResponses) {
				destination.add(new BaiduFeedBinder(item, this.getConfig()));
			}

			this.listener.onAdLoad(this, destination);
		}

	}

	@Override
	public void onNativeFail(int errorCode, String reason) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduFeedAdListener2|onNativeFail] " + reason);
		}

		// This reports the same -6 as onNoAd, so the data listener cannot tell the two callbacks
		// apart by code.
		this.listener.onError(this, -6, reason);
	}

	@Override
	public void onLpClosed() {
	}
	@Override
	public void onVideoDownloadSuccess() {

	}

	@Override
	public void onVideoDownloadFailed() {

	}
	public BaiduFeedAdListener2(IAdDataListener listener, BaiduAdSourceConfig config) {
		super(config);
		this.listener = listener;
	}
}
