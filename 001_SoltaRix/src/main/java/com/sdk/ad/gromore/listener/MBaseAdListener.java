/*
 * Common base for the GroMore listeners. It implements IAdRequestNative, reports the provider as
 * "gromore" and takes the scene id from the config. The code id comes from the loaded ad's network
 * rit id and falls back to the config's code id. Each listener here passes mask 4, so nativeAd
 * starts out null and resolveRitId effectively consults only base unless nativeAd is assigned
 * later.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SoltaRix.NativeAdFactory;

import android.text.TextUtils;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public class MBaseAdListener implements IAdRequestNative {

    public final GroMoreAdSourceConfig config;
    public TTLoadBase base;
    public TTNativeAd nativeAd;

    public MBaseAdListener(GroMoreAdSourceConfig config, TTLoadBase base, TTNativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.base = base;
        this.nativeAd = nativeAd;
    }

    // Bit 4 of the mask means nativeAd was left to its default (null)
    public MBaseAdListener(GroMoreAdSourceConfig config, TTLoadBase base, TTNativeAd nativeAd, int mask, DefaultConstructorMarker marker) {
        this(config, base, (mask & 4) != 0 ? null : nativeAd);
    }

    @Override
    public String getAdProvider() {
        return "gromore";
    }

    @Override
    public String getCodeId() {
        // A null or empty rit id falls back to the configured code id, and so does the "-1" that
        // resolveRitId returns when no source qualifies. Example: base reports "-2" and nativeAd
        // is null, so resolveRitId gives "-1" and config.getCodeId() is returned.
        String realID = resolveRitId();
        if (TextUtils.isEmpty(realID) || Intrinsics.areEqual(realID, "-1")) {
            String codeId = config.getCodeId();
            Intrinsics.checkNotNullExpressionValue(codeId, "config.codeId");
            return codeId;
        }
        return realID;
    }

    @Override
    public String getSceneId() {
        String sceneId = config.getSceneId();
        Intrinsics.checkNotNullExpressionValue(sceneId, "config.sceneId");
        return sceneId;
    }

    /**
     * Checks base first, then nativeAd. A source is skipped if it is null or its id equals "-3" or
     * "-2". A non-null base whose id is null returns null without trying nativeAd.
     */
    public final String resolveRitId() {
        if (base != null && !Intrinsics.areEqual(base == null ? null : base.getAdNetworkRitId(), "-3") &&
                !Intrinsics.areEqual(base == null ? null : base.getAdNetworkRitId(), "-2")) {
            return base == null ? null : base.getAdNetworkRitId();
        } else if (nativeAd != null && !Intrinsics.areEqual(nativeAd == null ? null : nativeAd.getAdNetworkRitId(), "-3") &&
                !Intrinsics.areEqual(nativeAd == null ? null : nativeAd.getAdNetworkRitId(), "-2")
        ) {
            return nativeAd == null ? null : nativeAd.getAdNetworkRitId();
        } else {
            return "-1";
        }
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }
}
