package com.qihoo360.utils;

import android.util.Log;
import android.util.Printer;

/**
 * App log. Off until init turns it on; errors are always logged.
 */
public class LogUtils {
    private static boolean enabled;
    private static Printer printer;

    /**
     * Logging is on when debug or enabled is true. Lines go to printer when one is given, else to
     * android.util.Log.
     */
    public static void init(boolean debug, boolean enabled, Printer printer) {
        LogUtils.enabled = debug || enabled;
        LogUtils.printer = printer;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            print(Log.INFO, tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            print(Log.DEBUG, tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        print(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(e));
    }

    private static void print(int priority, String tag, String msg) {
        if (printer != null) {
            printer.println(tag + ": " + msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }
}
