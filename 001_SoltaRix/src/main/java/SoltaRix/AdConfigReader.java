/*
 * Supplies the ad SDK with its settings through IAdConfigReader: one list of app entries per ad
 * source, one list of entries per ad slot, and pass-through getters for app identity and debug
 * state. getAdAppConfig builds each source's entry with AdAppConfigFactory from an id, a display
 * name, two flags and a Bundle of extras. getAdSceneConfig asks the AdConfigManager singleton for
 * one entry per slot key and code id, each with a Bundle of size and placement values. The class
 * keeps no fields, so every call builds fresh lists.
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

public class AdConfigReader implements IAdConfigReader {
    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        // Entries are added in block order: csj, gdt, torch, baidu, searchad. A source whose
        // factory call returns null is left out rather than added as null.
        List<AdAppConfigBase> list = new ArrayList<>();
        AdAppConfigBase appConfig;

        // ///////////// 以下为穿山甲配置 ////////////
        String csjAppId = "YOUR_CSJ_APP_ID";
        Bundle csjExtra = new Bundle();
        csjExtra.putBoolean("use_texture_view", false);
        csjExtra.putBoolean("allow_show_notify", false); // 让穿山甲不显示通知栏下载
        csjExtra.putBoolean("allow_showpage_screenlock", false); // 让穿山甲锁屏不显示落地页
        csjExtra.putBoolean("support_multi_process", false);
        appConfig = AdAppConfigFactory.create("csj", csjAppId, "天气大师", false, false, csjExtra);
        if (null != appConfig) list.add(appConfig);
        // ///////////// 以上为穿山甲配置 ////////////

        // ///////////// 以下为广点通配置 ////////////
        String gdtAppId = "YOUR_GDT_APP_ID";
        Bundle gdtExtra = new Bundle();
        appConfig = AdAppConfigFactory.create("gdt", gdtAppId, "天气大师", false, false, gdtExtra);
        if (null != appConfig) list.add(appConfig);
        // ///////////// 以上为广点通配置 ////////////

        // ///////////// 以下为torch聚合配置 ////////////
        String torchAppId = "YOUR_TORCH_APP_ID";
        Bundle torchExtra = new Bundle();
        torchExtra.putBoolean("allow_showpage_screenlock", true);

        // For torch the two flags are true exactly when RePlugin reports that the host is not
        // initialized, and false once it is. csj, gdt and searchad pass false for both. torch sets
        // allow_showpage_screenlock to true, where csj sets the same key to false.
        appConfig = AdAppConfigFactory.create("torch", torchAppId, "天气大师", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), torchExtra);
        if (null != appConfig) list.add(appConfig);
        // ///////////// 以上为torch聚合配置 ////////////

        // ///////////// 以下为百度配置 ////////////
        String baiduAppId = "YOUR_BAIDU_APP_ID";
        Bundle baiduExtra = new Bundle();
        // baiduExtra stays empty, and both flags follow the same RePlugin host-state rule as
        // torch.
        appConfig = AdAppConfigFactory.create("baidu", baiduAppId, "天气大师", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), baiduExtra);
        if (null != appConfig) list.add(appConfig);
        // ///////////// 以上为百度配置 ////////////

        // ///////////// 以下为搜索联盟配置 ////////////
        String searchADAppId = null;
        Bundle searchADExtra = new Bundle();
        // The searchad entry has a null app id and instead carries the value from getM2, stored in
        // its extras under IMEI2. Whatever AdAppInfo.getM2 returns is put as is.
        String imei = getM2();
        searchADExtra.putString("IMEI2", imei);
        appConfig = AdAppConfigFactory.create("searchad", searchADAppId, "天气大师", false, false, searchADExtra);
        if (null != appConfig) list.add(appConfig);
        // ///////////// 以上为搜索联盟配置 ////////////


        return list;
    }

    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        // One entry per ad slot, in the order they are created. Each call passes the source name,
        // the slot key, the code id and a Bundle of values for that slot.
        List<AdSourceConfigBase> list = new ArrayList<>();
        AdSourceConfigBase sourceConfig;

        // ///////////// 以下为穿山甲配置 ////////////
        Bundle csjSplashBundle = new Bundle();
        // The splash slot gets its own Bundle with a full 1080 by 1920 size and splash_timeout
        // 5000. No other slot uses these values.
        csjSplashBundle.putInt("ad_width", 1080);
        csjSplashBundle.putInt("ad_height", 1920);
        csjSplashBundle.putInt("splash_timeout", 5000);
        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SPLASH_1_CODE_ID",
                csjSplashBundle);
        list.add(sourceConfig);


        // This one Bundle, 600 by 257 with ad_pos_type 2, is handed to all 14 csj slots from
        // main_1 through weather_notice instead of one Bundle per slot.
        Bundle csjBundle = new Bundle();
        csjBundle.putInt("ad_width", 600);
        csjBundle.putInt("ad_height", 257);
        csjBundle.putInt("ad_pos_type", 2);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_MAIN_1_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_CLEAN_RESULT_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_WX_CLEAN_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_ONEKEY_SPEED_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_UNINSTALL_POPUP_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_INSTALL_POP_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_LAJI_POP_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_ZWB_MJB_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_VIDEO_CLEAN_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_POWER_CHARGE_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "YOUR_CSJ_DISPOWER_CHARGE_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "YOUR_CSJ_CALENDAR_POP_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "main_calendar", "YOUR_CSJ_MAIN_CALENDAR_CODE_ID",
                csjBundle);
        list.add(sourceConfig);

        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "weather_notice", "YOUR_CSJ_WEATHER_NOTICE_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        // 广点通
        csjBundle.putInt("ad_pos_type", 0);
        // csjBundle is set to ad_pos_type 0 just before this gdt slot. That put must stay after
        // all 14 csj slots above, which are created while the value is 2, or they would be built
        // with 0.
        sourceConfig = AdConfigManager.getInstance().createAdConfig("gdt", "weather_main", "YOUR_GDT_WEATHER_MAIN_CODE_ID",
                csjBundle);
        list.add(sourceConfig);


        // ///////////// 以上为穿山甲配置 ////////////

        Bundle inappShare = new Bundle();
        // A fresh Bundle is needed for inapp_share because csjBundle now holds ad_pos_type 0. This
        // one restores the csj values: 600 by 257 with type 2.
        inappShare.putInt("ad_pos_type", 2);
        inappShare.putInt("ad_width", 600);
        inappShare.putInt("ad_height", 257);
        sourceConfig = AdConfigManager.getInstance().createAdConfig("csj", "inapp_share", "YOUR_CSJ_INAPP_SHARE_CODE_ID",
                inappShare);
        list.add(sourceConfig);


        return list;
    }

    @Override
    public String getAid() {
        return AdAppInfo.getAid();
    }

    @Override
    public String getChannel() {
        return AdAppInfo.getChannel();
    }

    @Override
    public String getPackageName() {
        // Unlike the other identity getters, this reads from the context held by AppContextHolder
        // rather than from AdAppInfo.
        return AppContextHolder.getContext().getPackageName();
    }

    @Override
    public String getVersionName() {
        return AdAppInfo.getVersionName();
    }

    @Override
    public int getVersionCode() {
        return AdAppInfo.getVersionCode();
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
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
