package com.qihoo360.utils.boot;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main thread's Handler, made at start-up (HostApplication.attachBaseContext) or on first use.
 */
public class ThreadHolder {
    private static Handler mainHandler;

    public static synchronized void init() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static Handler getMainHandler() {
        init();
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
