/*
 * Exposes a plugin-side IJumpAdNative object to the host through reflection. The constructor loads
 * the plugin's copy of IJumpAdNative and maps its declared methods by name. Each override looks up
 * its method, invokes it on target, and returns false or nothing when the method is missing or
 * throws. The two listener setters load the plugin's listener interface on first use, cache it,
 * and pass a ListenerBridge proxy in place of the host callback.
 */
package com.qihoo.plugin.advertising.host;

import SoltaRix.ListenerBridge;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AdRewardVideoNativeWrapper implements IJumpAdNative {

    /**
     * The plugin-side interface; its declared methods fill methodsByName.
     */
    public Class jumpAdNativeClass;
    public Object target;
    public ClassLoader pluginClassLoader;
    /**
     * Keyed by name only. If the interface failed to load the map stays empty, and every call
     * falls back to its default.
     */
    public Map<String, Method> methodsByName = new HashMap<>();

    public Class interactionListenerClass;
    public Class downloadListenerClass;

    public AdRewardVideoNativeWrapper(Object target, ClassLoader pluginClassLoader) {
        this.target = target;
        this.pluginClassLoader = pluginClassLoader;
        try {
            if (jumpAdNativeClass == null) {
                jumpAdNativeClass = pluginClassLoader.loadClass(IJumpAdNative.class.getName());
            }
            for (Method method : jumpAdNativeClass.getDeclaredMethods()) {
                method.setAccessible(true);
                methodsByName.put(method.getName(), method);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasShown() {
        try {
            Method method = methodsByName.get("hasShown");
            if (method != null) {
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener cb) {
        try {
            Method method = methodsByName.get("setAdInteractionListener");
            if (method != null) {
                // The class is loaded lazily and cached in the field. The first
                // setAdInteractionListener call pays for the class lookup, and later calls reuse
                // it.
                if (interactionListenerClass == null) {
                    interactionListenerClass = pluginClassLoader.loadClass(IJumpAdStateListener.class.getName());
                }
                Object proxy = ListenerBridge.createProxy(pluginClassLoader, interactionListenerClass, cb);
                method.invoke(target, proxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadListener(IAdDownloadListener cb) {
        try {
            Method method = methodsByName.get("setDownloadListener");
            if (method != null) {
                if (downloadListenerClass == null) {
                    // The class is loaded and cached the same way, independently of the
                    // interaction listener class.
                    downloadListenerClass = pluginClassLoader.loadClass(IAdDownloadListener.class.getName());
                }
                Object proxy = ListenerBridge.createProxy(pluginClassLoader, downloadListenerClass, cb);
                method.invoke(target, proxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVideoAd(Activity context, Bundle bundle) {
        try {
            Method method = methodsByName.get("showVideoAd");
            if (method != null) {
                // Activity and Bundle are platform types and pass through unchanged.
                method.invoke(target, context, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean supportDownloadListener() {
        try {
            Method method = methodsByName.get("supportDownloadListener");
            if (method != null) {
                // A null Boolean from the plugin fails the unboxing cast and ends as false through
                // the catch.
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
