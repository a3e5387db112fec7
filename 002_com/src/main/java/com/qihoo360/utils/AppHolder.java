/*
 * Keeps one process-wide Context for code that has no Context of its own.
 */
package com.qihoo360.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context, set once by HostApplication.
 */
public class AppHolder {
    public static Context appContext;

    public static void init(Application application, Context context) {
        // A given context wins, and the Application is the fallback.
        appContext = context != null ? context : application;
    }

    public static Context getContext() {
        // Null until init runs.
        return appContext;
    }
}
