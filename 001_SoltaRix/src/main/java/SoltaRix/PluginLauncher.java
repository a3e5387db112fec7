package SoltaRix;

import android.content.Intent;
import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;

/**
 * Opens an Activity of another plugin through RePlugin, with the given extras.
 */
public class PluginLauncher {
    public static boolean start(String pluginName, String activityName, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return RePlugin.startActivity(AppContextHolder.getContext(), intent, pluginName, activityName);
    }
}
