package com.qihoo360.utils;

import com.qihoo360.utils.boot.ThreadHolder;

/**
 * Runs code on the main (UI) thread.
 */
public class ThreadUtils {
    /** Runs the task now when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (ThreadHolder.isMainThread()) {
            task.run();
        } else {
            ThreadHolder.getMainHandler().post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadHolder.getMainHandler().postDelayed(task, delayMillis);
    }
}
