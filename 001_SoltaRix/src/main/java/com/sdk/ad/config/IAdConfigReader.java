/*
 * Read-only source for app metadata, the debug flag, device and channel identifiers, and the
 * per-app and per-scene ad config lists.
 */
package com.sdk.ad.config;

import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;

import java.util.List;

public interface IAdConfigReader {
    boolean isDebug();

    String getVersionName();

    int getVersionCode();

    String getPackageName();

    String getAid();

    String getM2();

    String getImei();

    String getChannel();

    List<AdAppConfigBase> getAdAppConfig();

    List<AdSourceConfigBase> getAdSceneConfig();

}
