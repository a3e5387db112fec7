/*
 * Common base for the bid binders: holds a BidNativeAd and its source config, both rejected if
 * null at construction, and answers the IAdRequestNative identity queries from the config.
 * getNativeAd wraps this binder through NativeAdFactory on every call, and both subclasses in this
 * package override it to return the held ad instead.
 */
package com.sdk.ad.bid.parser;

import SoltaRix.NativeAdFactory;
import kotlin.jvm.internal.Intrinsics;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.bid.bean.BidNativeAd;

public abstract class BaseAdDataBinder implements IAdRequestNative {

    public final BidNativeAd bidNativeAd;
    public final AdSourceConfigBase configBase;

    public BaseAdDataBinder(BidNativeAd bidNativeAd, AdSourceConfigBase configBase) {
        Intrinsics.checkParameterIsNotNull(bidNativeAd, "bidNativeAd");
        Intrinsics.checkParameterIsNotNull(configBase, "configBase");
        this.bidNativeAd = bidNativeAd;
        this.configBase = configBase;
    }

    /**
     * Final, so subclasses share one accessor; the splash binder reads the ad only through it.
     */
    public final BidNativeAd getBidNativeAd() {
        return bidNativeAd;
    }

    public final AdSourceConfigBase getSourceConfig() {
        return configBase;
    }

    @Override
    public String getAdProvider() {
        // Provider, code and scene ids are each passed through an Intrinsics non-null check
        // before being returned.
        String adProvider = configBase.getAdProvider();
        Intrinsics.checkExpressionValueIsNotNull(adProvider, "configBase.adProvider");
        return adProvider;
    }

    @Override
    public String getCodeId() {
        String codeId = configBase.getCodeId();
        Intrinsics.checkExpressionValueIsNotNull(codeId, "configBase.codeId");
        return codeId;
    }

    @Override
    public String getSceneId() {
        String sceneId = configBase.getSceneId();
        Intrinsics.checkExpressionValueIsNotNull(sceneId, "configBase.sceneId");
        return sceneId;
    }

    @Override
    public INativeAd getNativeAd() {
        // The factory is called again on each request, since nothing is cached in this class.
        return NativeAdFactory.create(this);
    }
}
