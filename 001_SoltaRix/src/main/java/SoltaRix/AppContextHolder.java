package SoltaRix;

import android.content.Context;

/**
 * 应用上下文。Set when the plugin starts (AdvertisingApplication) and again by AdSdkManager.init.
 * AppContext, com.sdk.ad.base.util.AdSdkContext and ContextHolder are other names of it.
 */
public class AppContextHolder {
    public static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
