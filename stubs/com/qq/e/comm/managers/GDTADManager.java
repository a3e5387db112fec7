// Stand-in for the GDT ad SDK's (com.qq.e) manager: an ad service is not rebuilt here, so initialising it with the
// app id succeeds and keeps nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        return true;
    }
}
