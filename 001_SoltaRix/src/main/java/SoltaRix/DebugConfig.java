/*
 * Static holder. init stores the plugin's Info, and the package, version code and version name
 * getters read it, returning null or 0 until init has run. isDebug reads DebugFlags.enabled, not
 * Info.
 */
package SoltaRix;

/**
 * 插件的包名和版本（由 AdvertisingApplication 通过 PluginInfoProvider 设置）与调试状态。
 */
public class DebugConfig {
    public interface Info {
        String getPackageName();

        int getVersionCode();

        String getVersionName();
    }

    /**
     * Replaced on each init call; all getters read through it.
     */
    public static Info info;

    public static void init(Info pluginInfo) {
        info = pluginInfo;
    }

    public static boolean isDebug() {
        return DebugFlags.enabled;
    }

    public static String getPackageName() {
        return info == null ? null : info.getPackageName();
    }

    public static int getVersionCode() {
        return info == null ? 0 : info.getVersionCode();
    }

    public static String getVersionName() {
        return info == null ? null : info.getVersionName();
    }
}
