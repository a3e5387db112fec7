/*
 * Thin wrapper over android.util.Log. Every method checks DebugFlags.enabled at call time and
 * writes nothing when it is off, so the flag can be switched at runtime.
 */
package SoltaRix;

import android.util.Log;

/**
 * 广告插件日志，只在调试开关打开时输出。
 * The plugin's one logger (README, joined names).
 */
public class AdLogger {
    public static final String TAG = "AdPlugin";

    public static boolean isEnabled() {
        return DebugFlags.enabled;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (DebugFlags.enabled) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (DebugFlags.enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void warn(String msg, Throwable tr) {
        if (DebugFlags.enabled) {
            Log.w(TAG, String.valueOf(msg), tr);
        }
    }

    public static void error(String tag, String msg) {
        if (DebugFlags.enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
