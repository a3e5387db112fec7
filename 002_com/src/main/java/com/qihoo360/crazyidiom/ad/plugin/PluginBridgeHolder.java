package com.qihoo360.crazyidiom.ad.plugin;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.Map;

/**
 * The request of one stat event of the ad plugin: provider, code id and scene from its map.
 */
class PluginBridgeHolder implements IAdRequestNative {
    Map params;

    @Override
    public String getAdProvider() {
        return (String) params.get("adProveder");
    }

    @Override
    public String getCodeId() {
        return (String) params.get("codeId");
    }

    @Override
    public String getSceneId() {
        return (String) params.get("sceneId");
    }

    @Override
    public INativeAd getNativeAd() {
        return null;
    }
}
