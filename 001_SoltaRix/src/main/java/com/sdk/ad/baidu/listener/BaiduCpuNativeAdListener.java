/*
 * Receives NativeCPUManager callbacks and forwards results to the IAdDataListener given at
 * construction. A loaded list is filtered down to entries whose type is "ad", and each one is
 * wrapped in a BaiduCpuNativeBinder that shares this listener's config. SDK errors are passed
 * through with their own code and reason. Status, dislike and video download callbacks do nothing.
 */
package com.sdk.ad.baidu.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.baidu.parser.BaiduCpuNativeBinder;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:管理百度信息流广告拉取事件监听
 */

public final class BaiduCpuNativeAdListener extends BaiduBaseAdListener implements NativeCPUManager.CPUAdListener {
	public final IAdDataListener listener;

	@Override
	public void onAdLoaded(List<IBasicCPUData> list) {
		boolean empty = false;
		// 判断信息流广告是否为空，为空的话输出日志
		if (list != null && !list.isEmpty()) {
			empty = false;
		} else {
			empty = true;
		}

		if (empty) {
			if (DebugFlags.enabled) {
				AdLogger.debug("[BaiduCpuNativeAdListener|onAdLoaded] ad size = 0");
			}
			// A null list and an empty list both end here, with the same -2 "no data" code the URL
			// listener uses.
			this.listener.onError(this, -2, "no data");
		} else {
			List<IAdDataBinder> destination = new ArrayList<>();
			// 只保留广告类型的数据
			for (IBasicCPUData it : list) {
				if ("ad".equals(it.getType())) {
					destination.add(new BaiduCpuNativeBinder(it, this.getConfig()));
				}
			}

			if (DebugFlags.enabled) {
				AdLogger.debug("[BaiduCpuNativeAdListener|onAdLoaded] result size = " + list.size() + ", ad size = " + destination.size());
			}

			this.listener.onAdLoad(this, destination);
		}

	}

	@Override
	public void onAdStatusChanged(String status) {

	}

	@Override
	public void onAdError(String reason, int errorCode) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduCpuNativeAdListener|onAdError]  " + errorCode + ' ' + reason);
		}

		// The reason and code come from the SDK unchanged, so callers may see any code it uses,
		// not only -2.
		this.listener.onError(this, errorCode, reason);
	}

	@Override
	public void onDisLikeAdClick(int position, String reason) {

	}

	@Override
	public void onVideoDownloadSuccess() {

	}

	@Override
	public void onVideoDownloadFailed() {

	}


	public BaiduCpuNativeAdListener(IAdDataListener listener, BaiduAdSourceConfig config) {
		super(config);
		this.listener = listener;
	}
}
