/*
 * Builds the ad-source configuration for provider "gdt" from a bundle. When the bundle is present,
 * it defaults position type to 1, width to match-parent and height to wrap-content if those values
 * are absent or not positive.
 */
package com.sdk.ad.gdt.config;

import SoltaRix.DensityUtils;

import android.os.Bundle;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdSourceConfigBase;

public class GDTAdSourceConfigBase extends AdSourceConfigBase {

    public GDTAdSourceConfigBase(String sceneId, String codeId, Bundle args) {
        super("gdt", sceneId, codeId, args);
        if (args != null) {
            mAdPosType = args.getInt("ad_pos_type", 1);
            mAdWidth = args.getInt("ad_width", 0);
            // Zero, the default when the key is missing, and any negative value become
            // MATCH_PARENT, so width -5 ends up match-parent.
            if (mAdWidth <= 0) {
                mAdWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mAdHeight = args.getInt("ad_height", 0);
            if (mAdHeight <= 0) {
                mAdHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        // Logo name and size are set even when args is null; the size is 35 by 11 dp converted to
        // pixels.
        mAdLogoResName = "gdt_ad_logo";
        mAdLogoSize = new int[] {DensityUtils.dpToPx(35.0F),DensityUtils.dpToPx(11.0F)};
    }
}
