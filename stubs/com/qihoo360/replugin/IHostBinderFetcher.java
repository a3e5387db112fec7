// Stand-in for RePlugin's IHostBinderFetcher: the host's answer to RePlugin.fetchBinder("main", module).
package com.qihoo360.replugin;

import android.os.IBinder;

public interface IHostBinderFetcher {
    IBinder query(String module);
}
