/*
 * Rebuilds a plugin's app-info object as the host's AppInfoData by calling its four getters by
 * reflection, since the plugin's class is not the host's.
 */
package SoltaRix;

import com.sdk.ad.base.bean.AppInfoData;

/**
 * Copies a plugin's AppInfoData (its own class) into the host's.
 */
public class AppInfoConverter {

    /**
     * Returns null for a null input, and also for any failure of lookup, call or cast, which is
     * logged first.
     */
    public static AppInfoData convert(ClassLoader classLoader, Object pluginAppInfo) {
        if (pluginAppInfo == null) {
            return null;
        }
        try {
            Class<?> cls = pluginAppInfo.getClass();
            return new AppInfoData((String) cls.getMethod("getPkgName").invoke(pluginAppInfo),
                    (String) cls.getMethod("getAppName").invoke(pluginAppInfo),
                    (String) cls.getMethod("getIconUrl").invoke(pluginAppInfo),
                    (Integer) cls.getMethod("getAppLandingPage").invoke(pluginAppInfo));
        } catch (Exception e) {
            AdLogger.error("AppInfoConverter", String.valueOf(e));
            return null;
        }
    }
}
