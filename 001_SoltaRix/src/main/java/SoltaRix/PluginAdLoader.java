package SoltaRix;

import com.qihoo.plugin.advertising.host.AdConfigWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;
import com.sdk.ad.base.interfaces.IAdSdkImplement;

/**
 * An ad network loaded from its own plugin: its classes come from the plugin's class loader and
 * are reached through the host wrappers. Any failure gives null.
 */
public class PluginAdLoader {
    public final ClassLoader classLoader;
    public final String implementClassName;
    public final String configClassName;

    public PluginAdLoader(ClassLoader classLoader, String implementClassName, String configClassName) {
        this.classLoader = classLoader;
        this.implementClassName = implementClassName;
        this.configClassName = configClassName;
    }

    public IAdSdkImplement getAdImpl() {
        try {
            Object implement = classLoader.loadClass(implementClassName).newInstance();
            return new AdSdkImplementWrapper(this, implement, classLoader);
        } catch (Exception e) {
            AdLogger.error("PluginAdLoader", String.valueOf(e));
            return null;
        }
    }

    public IAdConfig getAdConfig() {
        try {
            Object config = classLoader.loadClass(configClassName).newInstance();
            return new AdConfigWrapper(this, config, classLoader);
        } catch (Exception e) {
            AdLogger.error("PluginAdLoader", String.valueOf(e));
            return null;
        }
    }

    /**
     * An empty app config of the plugin's own class, which the host's values are copied into.
     */
    public Object createPluginAppConfig() {
        try {
            return classLoader.loadClass(AdAppConfigBase.class.getName())
                    .getConstructor(String.class, String.class, String.class, boolean.class, boolean.class)
                    .newInstance(null, null, null, false, false);
        } catch (Exception e) {
            AdLogger.error("PluginAdLoader", String.valueOf(e));
            return null;
        }
    }
}
