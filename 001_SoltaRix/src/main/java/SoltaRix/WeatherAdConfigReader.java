/*
 * Feeds the ad SDK its configuration: getAdAppConfig builds one app config per ad provider through
 * AdAppConfigFactory, and getAdSceneConfig builds one slot config per scene through
 * AdConfigManager. The identity getters delegate to AdAppInfo, AppContextHolder and DebugConfig.
 * Both list builders create new lists and Bundles on every call, and getAdAppConfig also registers
 * a new AdInitCallback each time it runs.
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

/**
 * 广告SDK配置读取类
 */
public class WeatherAdConfigReader implements IAdConfigReader {

    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        // Providers are added in a fixed order (csj, gdt, torch, baidu, searchad, bid, gromore),
        // and any provider whose factory call returns null is left out, so the list can hold fewer
        // than seven entries.
        List<AdAppConfigBase> appConfigs = new ArrayList<>();

        Bundle csjBundle = new Bundle();
        // csj gets these four flags, all false, while torch later sets allow_showpage_screenlock
        // to true in its own Bundle.
        csjBundle.putBoolean("use_texture_view", false);
        csjBundle.putBoolean("allow_show_notify", false);
        csjBundle.putBoolean("allow_showpage_screenlock", false);
        csjBundle.putBoolean("support_multi_process", false);
        AdAppConfigBase csjAppConfig = AdAppConfigFactory.create(
                "csj", "YOUR_CSJ_APP_ID", "\u5929\u6c14\u5927\u5e08", false, false, csjBundle);
        if (csjAppConfig != null) {
            appConfigs.add(csjAppConfig);
        }

        // gdt gets an empty Bundle and false for both boolean arguments.
        AdAppConfigBase gdtAppConfig = AdAppConfigFactory.create(
                "gdt", "YOUR_GDT_APP_ID", "\u5929\u6c14\u5927\u5e08", false, false, new Bundle());
        if (gdtAppConfig != null) {
            appConfigs.add(gdtAppConfig);
        }

        Bundle tBundle = new Bundle();
        tBundle.putBoolean("allow_showpage_screenlock", true);
        // For torch and baidu, both boolean arguments follow the plugin host state: they are false
        // when RePlugin reports the host as initialized and true otherwise.
        AdAppConfigBase tAppConfig = AdAppConfigFactory.create(
                "torch", "YOUR_TORCH_APP_ID", "\u5929\u6c14\u5927\u5e08", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), tBundle);
        if (tAppConfig != null) {
            appConfigs.add(tAppConfig);
        }

        Bundle bdBundle = new Bundle();
        AdAppConfigBase bdAppConfig = AdAppConfigFactory.create(
                "baidu", "YOUR_BAIDU_APP_ID", "\u5929\u6c14\u5927\u5e08", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), bdBundle);
        if (bdAppConfig != null) {
            appConfigs.add(bdAppConfig);
        }

        Bundle searchAdBundle = new Bundle();
        // searchad passes a null app id and stores the value from getM2 under IMEI2; if getM2
        // returns null, that null is stored as is.
        searchAdBundle.putString("IMEI2", getM2());
        AdAppConfigBase searchAdAppConfig = AdAppConfigFactory.create(
                "searchad", null, "\u5929\u6c14\u5927\u5e08", false, false, searchAdBundle);
        if (searchAdAppConfig != null) {
            appConfigs.add(searchAdAppConfig);
        }
        
        // bid passes an empty string as its app id, whereas searchad passes null.
        AdAppConfigBase bidAppConfig = AdAppConfigFactory.create(
                "bid", "", "\u5929\u6c14\u5927\u5e08", false, false, new Bundle());
        if (bidAppConfig != null) {
            appConfigs.add(bidAppConfig);
        }

        // gromore is created with the same app id string as csj and an empty Bundle.
        AdAppConfigBase gromoreAppConfig = AdAppConfigFactory.create(
                "gromore", "YOUR_CSJ_APP_ID", "\u5929\u6c14\u5927\u5e08", false, false, new Bundle());
        if (gromoreAppConfig != null) {
            appConfigs.add(gromoreAppConfig);
        }

        // A new AdInitCallback is registered on every call, after all app configs are built, so
        // calling this method twice performs two registrations.
        ListenerRegistry.register(new AdInitCallback());

        return appConfigs;
    }

    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        List<AdSourceConfigBase> adSourceConfigs = new ArrayList<>();

        // 开屏
        Bundle blossomBundle = new Bundle();
        // This Bundle is used only for the splash_1 scene; its size is 1080 by 1920 and its
        // timeout value is 5000.
        blossomBundle.putInt("ad_width", 1080);
        blossomBundle.putInt("ad_height", 1920);
        // 开屏广告超时时间
        blossomBundle.putInt("splash_timeout", 5000);
        if (isDebug()) {
            // Scenes are appended in the order of these calls, so splash_1 is the first entry of
            // the returned list.
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SPLASH_SLOT_ID", blossomBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SPLASH_SLOT_ID", blossomBundle));
        }

        // This one Bundle object is passed to every csj feed scene below and then to the gdt
        // scenes; Bundle is mutable, so a later put changes it for anything still holding the same
        // object.
        Bundle saveScreenBundle = new Bundle();
        saveScreenBundle.putInt("ad_width", 600);
        saveScreenBundle.putInt("ad_height", 257);
        saveScreenBundle.putInt("ad_pos_type", 2);

        // 集合页信息流广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_MAIN_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_MAIN_SLOT_ID", saveScreenBundle));
        }

        // 清理结果页信息流广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_CLEAN_RESULT_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_CLEAN_RESULT_SLOT_ID",saveScreenBundle));
        }
        if (isDebug()) {
            // wx_clean shares the clean_result settings through the same Bundle and differs only
            // in scene name and slot id.
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_WX_CLEAN_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_WX_CLEAN_SLOT_ID",saveScreenBundle));
        }

        // 省电页信息流广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "save_power", "YOUR_CSJ_SAVE_POWER_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "save_power", "YOUR_CSJ_SAVE_POWER_SLOT_ID", saveScreenBundle));
        }

        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_ONEKEY_SPEED_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_ONEKEY_SPEED_SLOT_ID", saveScreenBundle));
        }

        // 卸载弹窗广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_UNINSTALL_POPUP_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_UNINSTALL_POPUP_SLOT_ID", saveScreenBundle));
        }

        // 低内存弹窗广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "YOUR_CSJ_LOWMEM_POP_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "YOUR_CSJ_LOWMEM_POP_SLOT_ID", saveScreenBundle));
        }
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_INSTALL_POP_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_INSTALL_POP_SLOT_ID", saveScreenBundle));
        }

        // 垃圾页广告
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_LAJI_POP_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_LAJI_POP_SLOT_ID", saveScreenBundle));
        }

        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_ZWB_MJB_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_ZWB_MJB_SLOT_ID", saveScreenBundle));
        }

        // 视频清理广告位
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_VIDEO_CLEAN_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_VIDEO_CLEAN_SLOT_ID", saveScreenBundle));
        }

        // 充电广告位
        if (isDebug()) {
            // power_charge and dispower_charge are two separate scenes, each with its own slot id,
            // and both use the shared 600 by 257 Bundle.
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_POWER_CHARGE_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_POWER_CHARGE_SLOT_ID", saveScreenBundle));
        }
        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "YOUR_CSJ_DISPOWER_CHARGE_SLOT_ID", saveScreenBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "YOUR_CSJ_DISPOWER_CHARGE_SLOT_ID", saveScreenBundle));
        }

        // 日历弹窗广告
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "YOUR_CSJ_SAVE_POWER_SLOT_ID", saveScreenBundle));

        //*********** 广点通 ***********/
        saveScreenBundle.putInt("ad_pos_type", 0);
        // By this point the shared Bundle has ad_pos_type 0 instead of 2, while width and height
        // are still 600 and 257, so both gdt scenes carry that value; calendar_pop is also added
        // for csj just above, under a different provider.
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "weather_main", "YOUR_GDT_WEATHER_MAIN_SLOT_ID", saveScreenBundle));
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "calendar_pop", "YOUR_GDT_CALENDAR_POP_SLOT_ID", saveScreenBundle));

        //*********** 小程序 ***********/
        Bundle smBundle = new Bundle();
        // The small_app Bundle is separate from the shared one: 1080 by 1920, a reward amount of 3
        // with its own name string and a fixed user id, ad_pos_type 5, orientation 1 and deeplink
        // support on.
        smBundle.putInt("ad_width", 1080);
        smBundle.putInt("ad_height", 1920);
        smBundle.putString("reward_name", "\u91d1\u5e01");
        smBundle.putInt("reward_amount", 3);
        smBundle.putString("reward_user_id", "user123");
        smBundle.putInt("ad_pos_type", 5);
        smBundle.putString("media_extra", "media_extra");
        smBundle.putInt("orientation", 1);
        smBundle.putBoolean("support_deeplink", true);

        if (isDebug()) {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "small_app", "YOUR_CSJ_SMALL_APP_SLOT_ID", smBundle));
        } else {
            adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "small_app", "YOUR_CSJ_SMALL_APP_SLOT_ID", smBundle));
        }

        // The returned list ends with small_app, and callers receive a new list on each call.
        return adSourceConfigs;
    }

    @Override
    public String getAid() {
        // This class keeps no copy of these values; each identity getter asks AdAppInfo on every
        // call.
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
        // The package name comes from the AppContextHolder context, not from AdAppInfo like the
        // other getters.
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
        // getAdSceneConfig calls this once for each debug-checked scene, so DebugConfig is
        // consulted many times every time the list is built.
        return DebugConfig.isDebug();
    }
}
