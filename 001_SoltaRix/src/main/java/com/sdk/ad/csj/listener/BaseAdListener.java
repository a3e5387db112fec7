/*
 * Shared base for the listeners in this package, each of which is passed along as the request
 * object in callbacks. It reports the fixed provider "csj" and reads scene and code ids from the
 * config, returning null for either when no config was given. getNativeAd hands this request to
 * NativeAdFactory.
 */
package com.sdk.ad.csj.listener;

import SoltaRix.NativeAdFactory;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

public class BaseAdListener implements IAdRequestNative {
    public AdSourceConfigBase config;

    public BaseAdListener(AdSourceConfigBase adSourceConfigBase) {
        this.config = adSourceConfigBase;
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

    @Override
    public String getCodeId() {
        AdSourceConfigBase adSourceConfigBase = this.config;
        if (adSourceConfigBase == null) {
            return null;
        }
        return adSourceConfigBase.getCodeId();
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }

    @Override
    public String getSceneId() {
        AdSourceConfigBase adSourceConfigBase = this.config;
        if (adSourceConfigBase != null) {
            return adSourceConfigBase.getSceneId();
        }
        return null;
    }
}
