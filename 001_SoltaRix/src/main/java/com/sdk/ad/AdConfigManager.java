package com.sdk.ad;

import SoltaRix.AdLogger;
import SoltaRix.LayerConfig;
import SoltaRix.MediaInfo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.sdk.ad.baidu.BaiduConfigImpl;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;
import com.sdk.ad.bid.config.BIDAdSourceConfig;
import com.sdk.ad.config.IAdConfigReader;
import com.sdk.ad.csj.config.CSJAdSourceConfig;
import com.sdk.ad.gdt.config.GDTAdSourceConfigBase;
import com.sdk.ad.gromore.GroMoreConfigImpl;
import com.sdk.ad.searchad.config.SearchAdSourceConfig;
import com.sdk.ad.torch.config.TorchAdSourceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置中心：应用配置和各场景的广告源配置都来自配置读取器（IAdConfigReader），另可追加本地配置。
 * A scene's config (getAdSceneConfig) is built from its local source configs; this build has no
 * cloud config service, so loadCloudConfig has nothing to fetch.
 */
public class AdConfigManager {
    public static volatile AdConfigManager instance;

    public IAdConfigReader defaultConfigReader;
    public MediaInfo defaultConfigExt;
    public List<AdAppConfigBase> appConfigs;
    public final Map<String, AdAppConfigBase> appConfigMap = new HashMap<>();
    /**
     * The source configs of each scene, in the order they were read or added.
     */
    public final Map<String, List<AdSourceConfigBase>> localSourceConfigs = new LinkedHashMap<>();
    /**
     * Config makers of providers whose config class is their own (baidu, gromore, or a network plugin).
     */
    public final Map<String, IAdConfig> adConfigs = new HashMap<>();

    public AdConfigManager() {
        adConfigs.put("baidu", new BaiduConfigImpl());
        adConfigs.put("gromore", new GroMoreConfigImpl());
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public void setDefaultAdConfig(IAdConfigReader configReader) {
        defaultConfigReader = configReader;
        appConfigs = null;
    }

    public void setDefaultConfigExt(MediaInfo configExt) {
        defaultConfigExt = configExt;
    }

    public void addAdConfig(String provider, IAdConfig adConfig) {
        adConfigs.put(provider, adConfig);
    }

    /**
     * The config of one ad slot, of the provider's own class; an unknown provider gets the base class.
     */
    public AdSourceConfigBase createAdConfig(String provider, String sceneId, String codeId, Bundle data) {
        IAdConfig adConfig = adConfigs.get(provider);
        if (adConfig != null) {
            return adConfig.createAdConfig(sceneId, codeId, data);
        }
        if ("csj".equals(provider)) {
            return new CSJAdSourceConfig(sceneId, codeId, data);
        } else if ("gdt".equals(provider)) {
            return new GDTAdSourceConfigBase(sceneId, codeId, data);
        } else if ("torch".equals(provider)) {
            return new TorchAdSourceConfig(sceneId, codeId, data);
        } else if ("bid".equals(provider)) {
            return new BIDAdSourceConfig(sceneId, codeId, data);
        } else if ("searchad".equals(provider)) {
            return new SearchAdSourceConfig(sceneId, codeId, data == null ? new Bundle() : data);
        }
        return new AdSourceConfigBase(provider, sceneId, codeId, data);
    }

    /**
     * The reader's app configs, read once per reader.
     */
    public synchronized List<AdAppConfigBase> loadAppConfig() {
        if (appConfigs == null) {
            appConfigs = new ArrayList<>();
            if (defaultConfigReader != null && defaultConfigReader.getAdAppConfig() != null) {
                appConfigs.addAll(defaultConfigReader.getAdAppConfig());
            }
        }
        return appConfigs;
    }

    public synchronized void initConfig(List<AdAppConfigBase> appConfigList) {
        appConfigMap.clear();
        for (AdAppConfigBase appConfig : appConfigList) {
            appConfigMap.put(appConfig.getAdProvider(), appConfig);
        }
    }

    public void loadCloudConfig(Context context) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdConfigManager", "no cloud config, scenes: " + localSourceConfigs.keySet());
        }
    }

    /**
     * Replaces the local configs with the reader's scene configs.
     */
    public synchronized void loadLocalAdSourceConfig() {
        localSourceConfigs.clear();
        if (defaultConfigReader != null && defaultConfigReader.getAdSceneConfig() != null) {
            addLocalAdSourceConfig(defaultConfigReader.getAdSceneConfig());
        }
    }

    /**
     * Adds configs after those a scene already has.
     */
    public synchronized void addLocalAdSourceConfig(List<AdSourceConfigBase> configs) {
        for (AdSourceConfigBase config : configs) {
            if (config == null) {
                continue;
            }
            List<AdSourceConfigBase> sceneConfigs = localSourceConfigs.get(config.getSceneId());
            if (sceneConfigs == null) {
                sceneConfigs = new ArrayList<>();
                localSourceConfigs.put(config.getSceneId(), sceneConfigs);
            }
            sceneConfigs.add(config);
        }
    }

    /**
     * The scene's source configs in order, or null for an unknown scene.
     */
    public synchronized List<AdSourceConfigBase> getLocalAdSourceConfig(Context context, String sceneId) {
        return localSourceConfigs.get(sceneId);
    }

    /**
     * The scene's request config, or null for an unknown scene (the request then fails with -2).
     */
    public synchronized LayerConfig getAdSceneConfig(Context context, String sceneId) {
        List<AdSourceConfigBase> configs = localSourceConfigs.get(sceneId);
        if (configs == null || configs.isEmpty()) {
            return null;
        }
        return new LayerConfig(sceneId, configs);
    }

    /**
     * The app and device part of the search-ad request URL.
     */
    public String getSearchAdUrlParam(Context context) {
        IAdConfigReader reader = defaultConfigReader;
        if (reader == null) {
            return "";
        }
        return new Uri.Builder()
                .appendQueryParameter("pkg", reader.getPackageName())
                .appendQueryParameter("vc", String.valueOf(reader.getVersionCode()))
                .appendQueryParameter("vn", reader.getVersionName())
                .appendQueryParameter("channel", reader.getChannel())
                .appendQueryParameter("aid", reader.getAid())
                .appendQueryParameter("m2", reader.getM2())
                .appendQueryParameter("imei", reader.getImei())
                .build().toString();
    }
}
