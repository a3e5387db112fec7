/*
 * Abstract ViewModel whose cleanup marks it cleared, closes each value in its string-keyed map
 * that implements Closeable, and then runs the framework's own onCleared.
 */
package com.qihoo360.crazyidiom.common.game.viewmodel;

import android.arch.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 基类ViewModel
 */
public abstract class BaseViewModel extends ViewModel {

    private volatile boolean cleared;

    private final Map<String, Object> closeables = new HashMap<>();

    @Override
    protected void onCleared() {
        cleared = true;
        // Locks the map so another thread cannot change it during iteration; values that are not
        // Closeable are skipped.
        synchronized (closeables) {
            for (Object value : closeables.values()) {
                closeResource(value);
            }
        }
        super.onCleared();
    }

    private void closeResource(Object o) {
        if (o instanceof Closeable) {
            try {
                ((Closeable) o).close();
            } catch (IOException e) {
                // The unchecked rethrow stops the loop, so the remaining values stay open and
                // super.onCleared is not reached.
                throw new RuntimeException(e);
            }
        }
    }

}
