package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.interfaces.IAdEnvironment;
import com.sdk.ad.base.interfaces.IFileProviderImpl;

/**
 * 广告 SDK 的运行环境：SDK 用哪个 Context、页面怎么启动、宿主环境开关。
 * The plugin runs in the host's process with one class loader and one resource table, so a
 * context handed to an SDK passes through with the plugin's resources only, and the root-view
 * and SDK hooks have nothing to change.
 */
public class AdActivityLauncher {
    public static final AdActivityLauncher instance = new AdActivityLauncher();
    public static IAdEnvironment environment;

    public static AdActivityLauncher getInstance() {
        return instance;
    }

    public static IAdEnvironment getEnvironment() {
        return environment;
    }

    public static void setEnvironment(IAdEnvironment adEnvironment) {
        environment = adEnvironment;
    }

    /**
     * The context a provider loads its ads with.
     */
    public Context beforeLoadAd(Context context, String provider) {
        return context;
    }

    public void hookRootViewBase(Context context, View rootView) {
    }

    public void initSdkExt(String provider, IFileProviderImpl fileProvider) {
    }

    public Context getHostContext() {
        Context host = RePlugin.getHostContext();
        return host != null ? host : AppContextHolder.getContext();
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    /**
     * The context an SDK is handed, and whose resources hold the plugin's layouts and drawables:
     * the context, with the plugin's own resources (RePlugin.fetchResources) once it is loaded.
     */
    public static Context wrapContext(Context context) {
        final Resources resources = RePlugin.fetchResources(DebugConfig.getPackageName());
        if (resources == null) {
            return context;
        }
        return new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
