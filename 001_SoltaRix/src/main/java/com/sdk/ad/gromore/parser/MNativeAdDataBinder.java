/*
 * Same native-ad binder shape as the feed binder, but open for subclassing. When built with full
 * false it also builds an MNativeAdDetailDataBinder for the ad, and getDetailBinder returns it or
 * throws NullPointerException when none was built.
 */
package com.sdk.ad.gromore.parser;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public class MNativeAdDataBinder extends MBaseAdDataBinder {

    public static final Companion Companion = new Companion();

    public IAdDataBinder detailBinder;

    public MNativeAdDataBinder(TTNativeAd adItem, GroMoreAdSourceConfig config,
                               boolean full) {
        super(adItem, config);
        // 详情包装类自身传入 true，不再创建详情包装类
        if (!full) {
            detailBinder = new MNativeAdDetailDataBinder(adItem, config);
        }
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        if (detailBinder == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return detailBinder;
        }
    }

    /**
     * Holds no members, and no factory is defined for this binder.
     */
    public static final class Companion {

    }
}
