// Stand-in for RePlugin's host Application base class (com.qihoo360.replugin.RePluginApplication): it makes the
// Application the plugin host of this process (RePlugin.getHostContext / isHostInitialized).
package com.qihoo360.replugin;

import android.app.Application;
import android.content.Context;

public class RePluginApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        RePlugin.attachHost(this);
    }
}
