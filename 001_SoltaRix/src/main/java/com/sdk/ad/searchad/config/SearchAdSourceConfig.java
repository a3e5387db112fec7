/*
 * Source configuration tagged "searchad"; data is null-checked only after the superclass
 * constructor has received it.
 */
package com.sdk.ad.searchad.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

public final class SearchAdSourceConfig extends AdSourceConfigBase {

    public SearchAdSourceConfig(String codeId, String sceneId, Bundle data) {

        super("searchad", codeId, sceneId, data);
        Intrinsics.checkParameterIsNotNull(data, "data");
    }
}
