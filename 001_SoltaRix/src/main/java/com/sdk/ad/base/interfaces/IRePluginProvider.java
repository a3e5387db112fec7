/*
 * Gives access to RePlugin: the host context, each named plugin's context and class loader, and
 * checks for host initialization and plugin installation.
 */
package com.sdk.ad.base.interfaces;

import android.content.Context;

/**
 * RePlugin 能力，集成了 RePlugin 时设置
 */
public interface IRePluginProvider {
    Context fetchHostContext();

    ClassLoader fetchPluginClassloader(String pluginName);

    Context fetchPluginContext(String pluginName);

    boolean isHostInitialized();

    boolean isPluginInstalled(String pluginName);
}
