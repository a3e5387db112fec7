package com.elvotro.crazyidiom.binder;

import android.os.IBinder;

import com.qihoo360.replugin.IHostBinderFetcher;

/**
 * The host's binders for plugins: RePlugin.fetchBinder("main", module) gets the one set here when
 * module is the binder's class name (e.g. "StatBinder"), the host's info binder for "IHostWrapper",
 * and null for any other module.
 */
public class BinderFetcher implements IHostBinderFetcher {
    private IBinder binder;
    private final IBinder hostWrapper = new HostWrapper();

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder query(String module) {
        if ("IHostWrapper".equals(module)) {
            return hostWrapper;
        }
        return binder != null && binder.getClass().getSimpleName().equals(module) ? binder : null;
    }
}
