package com.elvotro.crazyidiom.binder;

import android.os.IBinder;

import com.qihoo360.replugin.IHostBinderFetcher;

/**
 * The host's binder for plugins: RePlugin.fetchBinder("main", module) gets it when module is the
 * binder's class name (e.g. "StatBinder"), and null for any other module.
 */
public class BinderFetcher implements IHostBinderFetcher {
    private IBinder binder;

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder query(String module) {
        return binder != null && binder.getClass().getSimpleName().equals(module) ? binder : null;
    }
}
