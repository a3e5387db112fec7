/*
 * Bridges a host config request to the plugin's IAdConfig implementation and turns the plugin's
 * result into a host AdSourceConfigBase. The constructor resolves the plugin's own copy of
 * IAdConfig through the plugin classloader. createAdConfig then calls it reflectively, copies
 * same-named field values onto a fresh host object with fieldsCopy, and attaches the plugin object
 * so later calls can hand it back to the plugin. Failures are printed, and createAdConfig then
 * returns null.
 */
package com.qihoo.plugin.advertising.host;

import SoltaRix.PluginAdLoader;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 将传给插件的对象简单包装下
 **/
public class AdConfigWrapper implements IAdConfig {

    public PluginAdLoader adRePlugin;
    //转给插件后插件包装过的对象
    public Object proxy;
    //需要用插件classloader构造Proxy
    public ClassLoader pluginClassLoader;
    /**
     * The plugin's IAdConfig is a different Class from the host interface of the same name, so the
     * method must be looked up here and not on the host type.
     */
    public Class classAdConfig;
    public Method methodCreateAdConfig;

    public AdConfigWrapper(PluginAdLoader adRePlugin, Object proxy, ClassLoader pluginClassLoader) {
        this.adRePlugin = adRePlugin;
        this.proxy = proxy;
        this.pluginClassLoader = pluginClassLoader;
        try {
            classAdConfig = pluginClassLoader.loadClass(IAdConfig.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AdSourceConfigBase createAdConfig(String requestId, String adSourceId, Bundle bundle) {
        try {
            if (methodCreateAdConfig == null) {
                // String and Bundle are platform classes shared by both loaders, so the host class
                // literals match the plugin method's parameters. The lookup runs once and is then
                // cached.
                methodCreateAdConfig = classAdConfig.getDeclaredMethod("createAdConfig", String.class, String.class, Bundle.class);
            }

            AdSourceConfigBase hostObj = new AdSourceConfigBase(null, null, null);
            Object pluginObj = methodCreateAdConfig.invoke(proxy, requestId, adSourceId, bundle);
            fieldsCopy(pluginObj, hostObj);
            // The plugin object stays attached because AdSdkImplementWrapper passes
            // getPluginAdSourceConfigBase() back to the plugin instead of this host copy.
            hostObj.setPluginAdSourceConfigBase(pluginObj);
            return hostObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 源对象的字段值复制到目标对象
     */
    public static void fieldsCopy(Object source, Object target) {
        List<Field> fromFields = new ArrayList<>();
        // Subclass fields are collected before superclass ones. If both declare x, the first name
        // match below is the subclass's x, and its value wins.
        Class tempClass = source.getClass();
        while (tempClass != null && tempClass != Object.class) {
            fromFields.addAll(Arrays.asList(tempClass.getDeclaredFields()));
            //得到父类,然后赋给自己
            tempClass = tempClass.getSuperclass();
        }
        List<Field> toFields = new ArrayList<>();
        tempClass = target.getClass();
        while (tempClass != null && tempClass != Object.class) {
            toFields.addAll(Arrays.asList(tempClass.getDeclaredFields()));
            //得到父类,然后赋给自己
            tempClass = tempClass.getSuperclass();
        }

        for (Field target1 : toFields) {
            target1.setAccessible(true);
            Field field = null;
            for (Field from1 : fromFields) {
                if (from1.getName().equals(target1.getName())) {
                    field = from1;
                    field.setAccessible(true);
                    break;
                }
            }
            if (field == null) {
                continue;
            }
            try {
                // A field that can't take the value throws here and is skipped after printing.
                // Examples are a static final field, or a field whose type was loaded by the other
                // classloader.
                target1.set(target, field.get(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
