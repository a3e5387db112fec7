/*
 * Writes formatted messages to Android's Log under the tag holmes at four levels, numbered 1 for
 * debug through 4 for error. The public level methods each forward to logAt with their number, and
 * logAt drops any message below the shared volatile logLevel, so setting logLevel to 3 keeps only
 * warn and error. errorChunked skips that filter and splits long text into several error-level
 * lines, but only while logLevel is 1. Each method first defers to PatchProxy.proxy and returns
 * early when isSupported is set.
 */
package com.qihoo.antispam.util;

import android.util.Log;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

public class Logger {

    /**
     * Lowest level that is emitted; volatile, so a change made on one thread is seen by later
     * calls on other threads. The default of 1 lets every level through.
     */
    public static volatile int logLevel = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void debug(Throwable exception, String format, Object... args) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{exception,format,args}, null, changeQuickRedirect, true, 336, new Class[]{Throwable.class,String.class,Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        logAt(1, exception, format, args);
    }

    public static void info(Throwable exception, String format, Object... args) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{exception,format,args}, null, changeQuickRedirect, true, 337, new Class[]{Throwable.class,String.class,Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        logAt(2, exception, format, args);
    }

    public static void warn(Throwable exception, String format, Object... args) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{exception,format,args}, null, changeQuickRedirect, true, 338, new Class[]{Throwable.class,String.class,Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        logAt(3, exception, format, args);
    }

    public static void error(Throwable exception, String format, Object... args) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{exception,format,args}, null, changeQuickRedirect, true, 339, new Class[]{Throwable.class,String.class,Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        logAt(4, exception, format, args);
    }

    private static void logAt(int level, Throwable exception, String format, Object... args) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{level,exception,format,args}, null, changeQuickRedirect, true, 335, new Class[]{int.class,Throwable.class,String.class,Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        if (level < logLevel) return;

        String tagExtend = level == 1 ? "holmes" : "holmes";
        // A null format gives an empty message and skips String.format, so args are ignored; too
        // few args for the format's specifiers make String.format throw here.
        String msg = format == null ? "" : String.format(format, args);
        // A level outside 1 to 4 that passes the filter matches no case and logs nothing.
        switch (level) {
            case 1:
                if (exception == null) {
                    Log.d(tagExtend, msg);
                } else {
                    Log.d(tagExtend, msg, exception);
                }
                break;
            case 2:
                if (exception == null) {
                    Log.i(tagExtend, msg);
                } else {
                    Log.i(tagExtend, msg, exception);
                }
                break;
            case 3:
                if (exception == null) {
                    Log.w(tagExtend, msg);
                } else {
                    Log.w(tagExtend, msg, exception);
                }
                break;
            case 4:
                if (exception == null) {
                    Log.e(tagExtend, msg);
                } else {
                    Log.e(tagExtend, msg, exception);
                }
                break;
        }

    }

    public static void errorChunked(Throwable exception, String msg) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{exception,msg}, null, changeQuickRedirect, true, 340, new Class[]{Throwable.class,String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        String logMsg = msg;
        // A null or empty message is dropped, and nothing is logged unless logLevel is exactly 1.
        if (logMsg == null || logMsg.length() == 0) return;
        if ((1 == logLevel)) {
            // 3 * 1024 gives pieces of at most 3072 characters; each pass logs the first 3072
            // characters and removes them with replace, and the loop stops once 3072 or fewer
            // remain, which are logged last.
            long STEP_SIZE = 3 * 1024;
            if (logMsg.length() <= STEP_SIZE) {
                Log.e("holmes", logMsg);
            } else {
                while (logMsg.length() > STEP_SIZE) {
                    String seg = logMsg.substring(0, (int) STEP_SIZE);
                    logMsg = logMsg.replace(seg, "");
                    Log.e("holmes", seg);
                }
                Log.e("holmes", logMsg);
            }
        }
    }

}
