// Stand-in for RePlugin's static API (com.qihoo360.replugin.RePlugin), host side and plugin side.
// Plugins run in this process with the host's class loader. The table below lists the plugins that are part of this
// build; loading one creates its Application once, with the host context as base, but for the plugin's own resources
// (PluginContext). Every request is recorded in ASKED, but for fetchResources, which each plugin view asks.
package com.qihoo360.replugin;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import com.qihoo360.replugin.model.PluginInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RePlugin {

    /** The ad plugin, the only plugin of this build */
    static final String AD_PLUGIN = "com.qihoo.plugin.advertising";

    /** Plugin name -> its Application class (loaded by name: the plugin is compiled with the host, not against it) */
    private static final Map<String, String> PLUGINS = new LinkedHashMap<>();

    static {
        PLUGINS.put(AD_PLUGIN, "com.qihoo.plugin.advertising.AdvertisingApplication");
    }

    /** What was asked of the plugin host, one line a request, in order */
    public static final List<String> ASKED = Collections.synchronizedList(new ArrayList<String>());

    private static final Map<String, Application> loaded = new HashMap<>();
    private static Context hostContext;
    private static IHostBinderFetcher hostBinderFetcher;

    static void attachHost(Context host) {
        hostContext = host;
    }

    static void ask(String request) {
        ASKED.add(request);
    }

    // ---- host side

    public static void registerHostBinder(IHostBinderFetcher fetcher) {
        ask("registerHostBinder " + fetcher.getClass().getName());
        hostBinderFetcher = fetcher;
    }

    public static void registerHookingClass(String key, ComponentName target, Class<?> fallback) {
        ask("registerHookingClass " + key + " -> " + target.flattenToShortString() + " (else " + fallback.getName() + ")");
    }

    public static ComponentName createComponentName(String pluginName, String className) {
        return new ComponentName(pluginName, className);
    }

    /** Starts an Activity of a plugin of this build; false for a plugin or an Activity that is not in it. */
    public static boolean startActivity(Context context, Intent intent, String pluginName, String activity) {
        boolean started = load(pluginName) != null && classExists(activity);
        ask("startActivity " + pluginName + "/" + activity + " " + intent.getExtras() + " -> " + started);
        if (started) {
            Intent in = new Intent(intent).setComponent(new ComponentName(context.getPackageName(), activity));
            if (!(context instanceof Activity)) {
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(in);
        }
        return started;
    }

    public static List<PluginInfo> getPluginInfoList() {
        List<PluginInfo> list = new ArrayList<>();
        for (String name : PLUGINS.keySet()) {
            if (isPluginInstalled(name)) {
                list.add(new PluginInfo(name));
            }
        }
        return list;
    }

    // ---- both sides

    /** The plugin's context (its Application), loading the plugin on first use; null for a plugin not in this build. */
    public static Context fetchContext(String pluginName) {
        Context context = load(pluginName);
        ask("fetchContext " + pluginName + " -> " + (context == null ? "null" : context.getClass().getName()));
        return context;
    }

    /** The plugin's own resources (its context's); null for a plugin not in this build. */
    public static Resources fetchResources(String pluginName) {
        Context context = load(pluginName);
        return context == null ? null : context.getResources();
    }

    public static ClassLoader fetchClassLoader(String pluginName) {
        return fetchContext(pluginName) == null ? null : RePlugin.class.getClassLoader();
    }

    public static boolean isPluginInstalled(String pluginName) {
        return PLUGINS.containsKey(pluginName) && classExists(PLUGINS.get(pluginName));
    }

    // ---- plugin side

    public static Context getHostContext() {
        return hostContext;
    }

    public static Context getPluginContext() {
        return fetchContext(AD_PLUGIN);
    }

    public static boolean isHostInitialized() {
        return hostContext != null;
    }

    /** A binder of plugin "main" (the host) comes from the host's registered fetcher; other plugins register none. */
    public static IBinder fetchBinder(String pluginName, String module) {
        IBinder binder = "main".equals(pluginName) && hostBinderFetcher != null ? hostBinderFetcher.query(module) : null;
        ask("fetchBinder " + pluginName + "/" + module + " -> " + (binder == null ? "null" : binder.getClass().getName()));
        return binder;
    }

    // ----

    private static synchronized Context load(String pluginName) {
        Application app = loaded.get(pluginName);
        if (app != null || hostContext == null || !isPluginInstalled(pluginName)) {
            return app;
        }
        try {
            app = (Application) Class.forName(PLUGINS.get(pluginName)).getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, new PluginContext(hostContext, pluginName));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load plugin " + pluginName, e);
        }
        // put before onCreate: the plugin may ask for its own context while it starts
        loaded.put(pluginName, app);
        ask("load " + pluginName + ": " + app.getClass().getName() + ".onCreate");
        app.onCreate();
        return app;
    }

    /**
     * A plugin's base context: the host's, but for the plugin's resources. These sit in the app's one table, under the
     * app's package, so a name under the plugin's own package is looked up there, as the plugin's own table would
     * answer it.
     */
    static final class PluginContext extends ContextWrapper {
        private final Resources resources;

        PluginContext(Context host, String pluginName) {
            super(host);
            Resources table = host.getResources();
            String hostPackage = host.getPackageName();
            resources = new Resources(table.getAssets(), table.getDisplayMetrics(), table.getConfiguration()) {
                @Override
                public int getIdentifier(String name, String defType, String defPackage) {
                    return super.getIdentifier(name.replace(pluginName + ":", hostPackage + ":"), defType,
                            pluginName.equals(defPackage) ? hostPackage : defPackage);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }
    }

    static boolean classExists(String className) {
        try {
            Class.forName(className, false, RePlugin.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
