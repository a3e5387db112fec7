// Stand-in for RePlugin's PluginServiceClient: starts a Service of a plugin of this build in this process;
// null for a plugin or a Service that is not in it. Each request is recorded in RePlugin.ASKED.
package com.qihoo360.replugin.component.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;

public class PluginServiceClient {
    public static ComponentName startService(Context context, Intent intent) {
        ComponentName target = intent.getComponent();
        ComponentName started = null;
        if (target != null && RePlugin.isPluginInstalled(target.getPackageName()) && exists(target.getClassName())
                && RePlugin.fetchContext(target.getPackageName()) != null) {
            started = context.startService(new Intent(intent).setComponent(
                    new ComponentName(context.getPackageName(), target.getClassName())));
        }
        RePlugin.ASKED.add("startService " + (target == null ? null : target.flattenToShortString()) + " -> " + started);
        return started;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, PluginServiceClient.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
