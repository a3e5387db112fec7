/*
 * Builds the ad source config tagged "gromore" from vendor, code id and bundle, with a 20 by 20 dp
 * logo size converted to pixels.
 */
package com.sdk.ad.gromore.config;

import SoltaRix.DensityUtils;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

public final class GroMoreAdSourceConfig extends AdSourceConfigBase {
    public GroMoreAdSourceConfig(String adVendor, String codeId, Bundle
            bundle) {
        super("gromore", adVendor, codeId, bundle);
        this.mAdLogoSize = new int[]{SoltaRix.DensityUtils.dpToPx(20f), SoltaRix.DensityUtils.dpToPx(20f)};
    }
}
