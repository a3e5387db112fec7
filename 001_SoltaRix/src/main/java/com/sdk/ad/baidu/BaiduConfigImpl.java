/*
 * Factory hook that turns an ad source, scene and data bundle into a BaiduAdSourceConfig; data
 * must be non-null, while adSource and scene pass through unchecked.
 */
package com.sdk.ad.baidu;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.sdk.ad.baidu.config.BaiduAdSourceConfig;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;

public final class BaiduConfigImpl implements IAdConfig {
    @Override
    public AdSourceConfigBase createAdConfig(String adSource, String scene, Bundle data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return new BaiduAdSourceConfig(adSource, scene, data);
    }
}
