/*
 * Configures an ad source under the provider key "csj", setting the same logo resource name and 20
 * dp square logo size that CSJNativeAd reports.
 */
package com.sdk.ad.csj.config;

import SoltaRix.DensityUtils;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

public class CSJAdSourceConfig extends AdSourceConfigBase {
    public CSJAdSourceConfig(String sceneId, String codeId, Bundle bundle) {
        super("csj", sceneId, codeId, bundle);
        mAdLogoResName = "tt_ad_logo_small";
        mAdLogoSize = new int[]{DensityUtils.dpToPx(20.0f), DensityUtils.dpToPx(20.0f)};
    }
}
