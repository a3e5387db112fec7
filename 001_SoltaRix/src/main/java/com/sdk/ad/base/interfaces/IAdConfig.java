/*
 * Builds one ad source's request config from a scene ID, a code ID and extra data.
 */
package com.sdk.ad.base.interfaces;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

/**
 * 根据场景和代码位生成某个广告源的配置
 */
public interface IAdConfig {
    AdSourceConfigBase createAdConfig(String sceneId, String codeId, Bundle data);
}
