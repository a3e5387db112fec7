/*
 * Source config for the torch provider; it fixes the provider name "torch" in the base config.
 */
package com.sdk.ad.torch.config;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

/**
 * torch广告源配置
 */
public class TorchAdSourceConfig extends AdSourceConfigBase {
    public TorchAdSourceConfig(String id, String name, Bundle bundle) {
        super("torch", id, name, bundle);
    }

}
