/*
 * Reads the channel from the app's own manifest meta-data on every call, with nothing cached.
 */
package com.qihoo360.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The app's distribution channel: the manifest's meta-data "CHANNEL"; DEFAULT_CHANNEL without one.
 */
public class ChannelUtils {
    public static final String DEFAULT_CHANNEL = "default";

    public static String getChannel(Context context) {
        String channel = null;
        try {
            // Without GET_META_DATA, metaData would stay null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // getString gives null for a non-string value, such as a numeric meta-data value
                // that is stored as an integer.
                channel = info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logException("ChannelUtils", "getChannel", e);
        }
        // An empty channel is treated like a missing one.
        if (channel == null || channel.isEmpty()) {
            return DEFAULT_CHANNEL;
        }
        return channel;
    }
}
