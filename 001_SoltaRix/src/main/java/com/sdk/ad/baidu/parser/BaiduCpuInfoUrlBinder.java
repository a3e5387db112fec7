/*
 * Binder for an ad delivered as a URL. It wraps the URL in a BaiduCpuUrlAd as its native ad,
 * reports the provider as "baidu_url", and supplies a new BaiduAdStateCallback built from this
 * binder as its webview state listener.
 */
package com.sdk.ad.baidu.parser;

import SoltaRix.AdWebViewClient;
import SoltaRix.BaiduAdStateCallback;

import com.sdk.ad.baidu.bean.BaiduCpuUrlAd;
import com.sdk.ad.baidu.config.BaiduAdSourceConfig;

/**
 * Title:百度信息流广告数据装饰
 */

public final class BaiduCpuInfoUrlBinder extends BaiduBaseDataBinder {
	@Override
	public String getAdProvider() {
		return super.getAdProvider() + "_url";
	}

    @Override
    public AdWebViewClient.Listener getWebviewStateListener() {
        return new BaiduAdStateCallback(this);
    }

	public BaiduCpuInfoUrlBinder(String url, BaiduAdSourceConfig config) {
		super(config);
		this.setNativeAd(new BaiduCpuUrlAd(url));
	}
}
