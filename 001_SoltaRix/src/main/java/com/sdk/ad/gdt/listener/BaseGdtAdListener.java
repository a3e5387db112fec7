/*
 * Base request listener for the "gdt" provider. It answers code and scene id from the shared
 * config and builds the matching native-ad handle through NativeAdFactory. The full-video and
 * reward-video listeners extend it.
 */
package com.sdk.ad.gdt.listener;

import SoltaRix.NativeAdFactory;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

public class BaseGdtAdListener implements IAdRequestNative {
    public AdSourceConfigBase config;

    public BaseGdtAdListener(AdSourceConfigBase config) {
        this.config = config;
    }

    @Override
    public String getCodeId() {
        // A null config yields null ids here, whereas the interstitial listener yields empty
        // strings.
        return config != null ? config.getCodeId() : null;
    }

    @Override
    public String getSceneId() {
        return config != null ? config.getSceneId() : null;
    }

    @Override
    public String getAdProvider() {
        return "gdt";
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }
}
