/*
 * The base request object for the Baidu listeners. It holds the Baidu source config and answers
 * code and scene ids from it. It always reports the provider as "baidu" and builds a native ad
 * wrapper for itself through NativeAdFactory.
 */
package com.sdk.ad.baidu.listener;

import SoltaRix.NativeAdFactory;

import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

public class BaiduBaseAdListener implements IAdRequestNative {
    /**
     * This is set once at construction. Subclasses reach it through getConfig() and pass it on to
     * each binder they create.
     */
    public final BaiduAdSourceConfig config;

    public final BaiduAdSourceConfig getConfig() {
        return this.config;
    }

    @Override
    public String getCodeId() {
        String codeId = getConfig().getCodeId();
        return codeId;
    }

    @Override
    public String getSceneId() {
        String sceneId = getConfig().getSceneId();
        return sceneId;
    }

    @Override
    public String getAdProvider() {
        return "baidu";
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }

    public BaiduBaseAdListener(BaiduAdSourceConfig config) {
        super();
        this.config = config;
    }
}
