/*
 * Builds the Baidu ad source config: the base gets the provider tag "baidu" and the ids, then the
 * CPU channel id is read from the bundle, and the logo resource name and pixel size are set.
 */
package com.sdk.ad.baidu.config;

import SoltaRix.DensityUtils;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

/**
 * Title:百度广告配置
 */

public final class BaiduAdSourceConfig extends AdSourceConfigBase {

	public BaiduAdSourceConfig(String appId, String codeId, Bundle bundle) {
		super("baidu", appId, codeId, bundle);
		// If the bundle has no "cpu_channel_id" key, the value already set by the base constructor
		// is kept.
		mCpuChannelId = bundle.getInt("cpu_channel_id", mCpuChannelId);
		mAdLogoResName = "baidu_ad_logo";
		// The logo size is width then height, converted from dp (15 by 14) to pixels.
		mAdLogoSize = new int[] {DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(14.0F)};
	}

	@Override
	public String toString() {
		return super.toString() + " mCpuChannelId:" + mCpuChannelId;
	}
}
