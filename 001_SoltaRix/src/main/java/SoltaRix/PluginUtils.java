package SoltaRix;

import java.util.HashMap;
import java.util.Map;

/**
 * 以独立 RePlugin 插件提供的广告源：provider -> {插件名, IAdSdkImplement 类, IAdConfig 类}。
 * Every network of this build is compiled into the ad plugin itself, so the table is empty and
 * AdSdkManager creates each network directly.
 */
public class PluginUtils {
    public static final PluginUtils INSTANCE = new PluginUtils();
    public static final Map<String, String[]> PLUGINS = new HashMap<>();

    public static PluginUtils getInstance() {
        return INSTANCE;
    }

    public static String getPluginName(String provider) {
        String[] plugin = PLUGINS.get(provider);
        return plugin == null ? null : plugin[0];
    }

    public PluginAdLoader loadPlugin(ClassLoader classLoader, String pluginName) {
        for (String[] plugin : PLUGINS.values()) {
            if (plugin[0].equals(pluginName)) {
                return new PluginAdLoader(classLoader, plugin[1], plugin[2]);
            }
        }
        return null;
    }
}
