/*
 * Exposes a plugin's ad request object through the host IAdRequestNative interface. Each getter
 * calls the public no-argument method of the same name on the wrapped object by reflection, and a
 * native ad it returns is wrapped again together with the plugin class loader.
 */
package com.qihoo.plugin.advertising.host;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

/**
 * A plugin's request object (its own IAdRequestNative class) read through reflection.
 */
public class AdRequestNativeWrapper implements IAdRequestNative {
    public Object target;
    public ClassLoader pluginClassLoader;

    public AdRequestNativeWrapper(Object target, ClassLoader pluginClassLoader) {
        this.target = target;
        this.pluginClassLoader = pluginClassLoader;
    }

    /**
     * A null target or any reflective failure, such as a missing method or a thrown exception,
     * yields null, so every getter returns null instead of throwing.
     */
    public Object call(String methodName) {
        if (target == null) {
            return null;
        }
        try {
            return target.getClass().getMethod(methodName).invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getAdProvider() {
        return (String) call("getAdProvider");
    }

    @Override
    public String getCodeId() {
        return (String) call("getCodeId");
    }

    @Override
    public String getSceneId() {
        return (String) call("getSceneId");
    }

    @Override
    public INativeAd getNativeAd() {
        // A null result stays null rather than becoming an empty wrapper.
        Object nativeAd = call("getNativeAd");
        return nativeAd == null ? null : new NativeAdWrapper(pluginClassLoader, nativeAd);
    }

    @Override
    public String toString() {
        return "AdRequestNativeWrapper#" + target;
    }
}
