/*
 * Supplies the ad SDK with its configuration through IAdConfigReader. getAdAppConfig builds up to
 * seven per-platform app configs through AdAppConfigFactory, each with its own Bundle of options,
 * and keeps only those the factory returns non-null. getAdSceneConfig builds sixteen scene configs
 * through AdConfigManager, each mapping a scene name to a code id with size options. The remaining
 * getters take device, channel, version and debug values from AdAppInfo, AppContextHolder and
 * DebugConfig.
 */
package SoltaRix;

import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.config.IAdConfigReader;

import java.util.ArrayList;
import java.util.List;

public class AdConfigProvider4 implements IAdConfigReader {

    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        List<AdAppConfigBase> list = new ArrayList<>();
        // This Bundle of four false flags is passed only to the first "csj" entry; the other
        // entries get their own Bundles.
        Bundle binders = new Bundle();
        binders.putBoolean("use_texture_view", false); //穿山甲是否使用TextureView
        binders.putBoolean("allow_show_notify", false); //是否允许sdk展示通知栏提示
        binders.putBoolean("allow_showpage_screenlock", false); //穿山甲CJ展示时机，锁屏展示；
        binders.putBoolean("support_multi_process", false); //是否支持多进程，true支持

        AdAppConfigBase ad1 = AdAppConfigFactory.create( "csj", "YOUR_CSJ_APP_ID", "天气大师",
                false, false, binders);
        // A null from the factory skips the entry, so the list may hold fewer than seven configs,
        // still in call order.
        if (ad1 != null) list.add(ad1);

        AdAppConfigBase ad6 = AdAppConfigFactory.create( "gdt", "YOUR_GDT_APP_ID", "天气大师",
                false, false, new Bundle());
        if (ad6 != null) list.add(ad6);

        Bundle binder2 = new Bundle();
        binder2.putBoolean("allow_showpage_screenlock", true);
        // Both boolean arguments here are true only while the RePlugin host is not initialized,
        // unlike the fixed false used by the other entries.
        AdAppConfigBase ad2 = AdAppConfigFactory.create( "torch", "YOUR_TORCH_APP_ID", "天气大师",
                !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), binder2);
        if (ad2 != null) list.add(ad2);

        AdAppConfigBase ad3 = AdAppConfigFactory.create( "baidu", "YOUR_BAIDU_APP_ID", "天气大师",
                !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), new Bundle());
        if (ad3 != null) list.add(ad3);

        Bundle zhb = new Bundle();
        zhb.putString("IMEI2", getM2());
        // This entry passes null as its id and carries the second device identifier from getM2
        // under the key IMEI2.
        AdAppConfigBase zhb_ad = AdAppConfigFactory.create( "searchad", null, "天气大师", false, false, zhb);
        if (zhb_ad != null) list.add(zhb_ad);

        // Passes an empty string as the id rather than null.
        AdAppConfigBase ad5 = AdAppConfigFactory.create( "bid", "", "天气大师", false, false, new Bundle());
        if (ad5 != null) list.add(ad5);

        AdAppConfigBase ad7 = AdAppConfigFactory.create( "gromore", "YOUR_CSJ_APP_ID", "天气大师", false, false, new Bundle());
        if (ad7 != null) list.add(ad7);

        return list;
    }

    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        List<AdSourceConfigBase> list = new ArrayList<>();

        // Splash scene options: a 1080 by 1920 size and a splash_timeout of 5000.
        Bundle splash = new Bundle();
        splash.putInt("ad_width", 1080);
        splash.putInt("ad_height", 1920);
        splash.putInt("splash_timeout", 5000);
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_CODE_ID_SPLASH_1", splash));

        // One Bundle with a 600 by 257 size and ad_pos_type 2 is passed as the same object to all
        // fifteen "csj" scenes below.
        Bundle crit = new Bundle();
        crit.putInt("ad_width", 600);
        crit.putInt("ad_height", 257);
        crit.putInt("ad_pos_type", 2);
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_CODE_ID_MAIN_1", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_CODE_ID_CLEAN_RESULT", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_CODE_ID_WX_CLEAN", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_CODE_ID_ONEKEY_SPEED", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_CODE_ID_UNINSTALL_POPUP", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_CODE_ID_INSTALL_POP", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_CODE_ID_LAJI_POP", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_CODE_ID_ZWB_MJB", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_CODE_ID_VIDEO_CLEAN", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_CODE_ID_POWER_CHARGE", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge","YOUR_CSJ_CODE_ID_DISPOWER_CHARGE", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "YOUR_CSJ_CODE_ID_CALENDAR_POP", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "main_calendar", "YOUR_CSJ_CODE_ID_MAIN_CALENDAR", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_notice", "YOUR_CSJ_CODE_ID_WEATHER_NOTICE", crit));
        list.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_main", "YOUR_CSJ_CODE_ID_WEATHER_MAIN", crit));

        return list;
    }


    /**
     * These getters forward to AdAppInfo, except getPackageName, which uses the Context from
     * AppContextHolder, and isDebug, which uses DebugConfig.
     */
    @Override
    public String getAid() {
        return AdAppInfo.getAid();
    }

    @Override
    public String getChannel() {
        return AdAppInfo.getChannel();
    }

    @Override
    public String getImei() {
        return AdAppInfo.getImei();
    }

    @Override
    public String getM2() {
        return AdAppInfo.getM2();
    }

    @Override
    public String getPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    @Override
    public int getVersionCode() {
        return AdAppInfo.getVersionCode();
    }

    @Override
    public String getVersionName() {
        return AdAppInfo.getVersionName();
    }

    @Override
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
