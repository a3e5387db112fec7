package com.qihoo360.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the app is a debuggable build (android:debuggable).
 */
public class DebugUtils {
    public static boolean isDebuggable() {
        Context context = AppHolder.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
