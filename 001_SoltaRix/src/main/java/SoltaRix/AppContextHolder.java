package SoltaRix;

import android.content.Context;

import com.qihoo360.utils.AppHolder;

/**
 * 应用上下文：插件和宿主在同一进程，所以就是宿主的 AppHolder（HostApplication 设置）；插件启动时
 * (AdvertisingApplication) 和 AdSdkManager.init 也会设置。getContext() is AppHolder's (README, joined names).
 */
public class AppContextHolder extends AppHolder {

    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }
}
