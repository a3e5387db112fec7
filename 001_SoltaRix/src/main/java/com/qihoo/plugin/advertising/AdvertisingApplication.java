package com.qihoo.plugin.advertising;

import SoltaRix.AppContextHolder;
import SoltaRix.DebugConfig;
import SoltaRix.PluginInfoProvider;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.qihoo.plugin.advertising.manager.AdSourceManager;

/**
 * 广告插件的 Application：RePlugin 首次加载插件 com.qihoo.plugin.advertising 时创建它（以宿主 Context
 * 为 base）并调用 onCreate。It starts the ad plugin with the reader the factory picks for the host
 * app, logging when the host app is debuggable.
 */
public class AdvertisingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DebugConfig.init(new PluginInfoProvider(this));
        AppContextHolder.init(this);
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AdSourceManager.getInstance().initWithConfigReader(null, this, debuggable);
    }
}
