/*
 * Turns a loaded content URL into a result for the data listener. A null or zero-length URL is
 * reported as error -2 "no data". Any other URL is delivered through onAdLoad as a one-element
 * list holding a BaiduCpuInfoUrlBinder built from the URL and this listener's config.
 */
package com.sdk.ad.baidu.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.ListUtils;

import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.baidu.parser.BaiduCpuInfoUrlBinder;
import com.sdk.ad.base.listener.IAdDataListener;

/**
 * Title:管理百度信息流广告拉取事件监听
 */

public final class BaiduCpuInfoByUrlListener extends BaiduBaseAdListener {
	public final IAdDataListener listener;

	public final void onUrlLoaded(String url) {
		if (DebugFlags.enabled) {
			AdLogger.debug("[BaiduCpuInfoByUrlListener|onNativeLoad] url = " + url);
		}
		boolean empty = url == null || url.length() == 0;
		if (empty) {
			this.listener.onError(this, -2, "no data");
		} else {
			// Even on success, exactly one binder is delivered per URL.
			this.listener.onAdLoad(this, ListUtils.wrapInList(new BaiduCpuInfoUrlBinder(url, this.getConfig())));
		}
	}

	public BaiduCpuInfoByUrlListener(IAdDataListener listener, BaiduAdSourceConfig config) {
		super(config);
		this.listener = listener;
	}
}
