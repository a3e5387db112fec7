/*
 * Builds ad-source configs through IAdConfig: the scene id, code id and bundle are each checked
 * with Kotlin's null-check intrinsic, which throws on null before anything is built, and then a
 * new GroMoreAdSourceConfig holding all three is returned.
 */
package com.sdk.ad.gromore;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

/**
 * 集成接口：根据广告位ID（scene_id）和业务方的ID（code_id）获取广告资源配置信息 <br/>
 */
public final class GroMoreConfigImpl implements IAdConfig {

    /**
     * @param sceneId  广告场景页标识
     * @param codeId   业务方的ID
     * @param data 附加参数
     */
    @Override
    public AdSourceConfigBase createAdConfig(String sceneId, String codeId, Bundle data) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(codeId, "codeId");
        Intrinsics.checkNotNullParameter(data, "data");

       return new GroMoreAdSourceConfig(sceneId, codeId, data);
    }
}
