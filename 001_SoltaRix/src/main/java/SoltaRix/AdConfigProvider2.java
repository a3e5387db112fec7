/*
 * Supplies the ad SDK's configuration on demand: the identity getters read AdAppInfo, DebugConfig
 * and AppContextHolder each time they are called, getAdAppConfig builds one app entry per network
 * key, and getAdSceneConfig builds one placement entry per scene name. The class holds no fields,
 * so every call builds new lists and bundles. getAdAppConfig also hands a new AdInitCallback to
 * ListenerRegistry on each call.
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
 * Supplies device identity, app metadata and per-network ad settings to the ad SDK through
 * IAdConfigReader. Identity and version values are forwarded from AdAppInfo unchanged.
 */
public class AdConfigProvider2 implements IAdConfigReader {
    @Override
    public String getImei() {
        return AdAppInfo.getImei();
    }

    @Override
    public String getM2() {
        return AdAppInfo.getM2();
    }

    @Override
    public String getAid() {
        return AdAppInfo.getAid();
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
    public String getChannel() {
        return AdAppInfo.getChannel();
    }

    @Override
    public boolean isDebug() {
        // The debug flag comes from DebugConfig, not from AdAppInfo like the identity and version
        // values.
        return DebugConfig.isDebug();
    }

    @Override
    public String getPackageName() {
        // Reads the package of the shared context, so AppContextHolder.getContext() must return
        // non-null by the time this is called or it throws.
        return AppContextHolder.getContext().getPackageName();
    }

    /**
     * Builds entries for seven network keys in a fixed order, csj, gdt, torch, baidu, searchad,
     * bid and gromore, and skips any that AdAppConfigFactory.create returns as null, so the list
     * can hold fewer than seven.
     */
    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        List<AdAppConfigBase> configs = new ArrayList<>();

        // All four csj flags are false; the other networks receive either an empty bundle or the
        // single key set further down.
        Bundle csj = new Bundle();
        csj.putBoolean("use_texture_view", false);
        csj.putBoolean("allow_show_notify", false);
        csj.putBoolean("allow_showpage_screenlock", false);
        csj.putBoolean("support_multi_process", false);

        AdAppConfigBase csjConfig = AdAppConfigFactory.create("csj",
                "CSJ_APP_ID",
                "荔枝天气_android",
                false,
                false, csj);
        if (csjConfig != null) configs.add(csjConfig);

        AdAppConfigBase gdtConfig = AdAppConfigFactory.create("gdt",
                "GDT_APP_ID",
                "荔枝天气_android",
                false,
                false, new Bundle());
        if (gdtConfig != null) configs.add(gdtConfig);

        Bundle torch = new Bundle();
        torch.putBoolean("allow_showpage_screenlock", true);
        // torch and baidu pass true for both boolean arguments only when RePlugin reports that the
        // host is not initialized; every other network passes false for both.
        AdAppConfigBase torchConfig = AdAppConfigFactory.create("torch",
                "TORCH_APP_ID",
                "天气大师",
                !RePlugin.isHostInitialized(),
                !RePlugin.isHostInitialized(), torch);
        if (torchConfig != null) configs.add(torchConfig);

        // The baidu bundle stays empty; unlike torch it sets no screen-lock key.
        Bundle bdr = new Bundle();
        AdAppConfigBase bdrConfig = AdAppConfigFactory.create("baidu",
                "BAIDU_APP_ID",
                "荔枝天气_android",
                !RePlugin.isHostInitialized(),
                !RePlugin.isHostInitialized(), bdr);
        if (bdrConfig != null) configs.add(bdrConfig);

        Bundle sad = new Bundle();
        // The secondary identifier is read through getM2, so it matches what the SDK receives from
        // that getter.
        sad.putString("IMEI2", getM2());
        AdAppConfigBase sadConfig = AdAppConfigFactory.create("searchad",
                "",
                "天气大师",
                false,
                false, sad);
        if (sadConfig != null) configs.add(sadConfig);

        AdAppConfigBase bidConfig = AdAppConfigFactory.create("bid",
                "",
                "天气大师",
                false,
                false, new Bundle());
        if (bidConfig != null) configs.add(bidConfig);

        // gromore reuses the CSJ_APP_ID key that csj also passes.
        AdAppConfigBase gmConfig = AdAppConfigFactory.create("gromore",
                "CSJ_APP_ID",
                "天气大师",
                false,
                false, new Bundle());
        if (gmConfig != null) configs.add(gmConfig);

        // Registration runs after the list is built and on every call, so each call passes another
        // new AdInitCallback.
        ListenerRegistry.register(new AdInitCallback());
        return configs;
    }


    /**
     * Creates every placement through the AdConfigManager singleton with the csj key, a scene
     * name, an id key and a bundle, and adds each result without the null check used in
     * getAdAppConfig; every call returns 25 entries in this order.
     */
    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        List<AdSourceConfigBase> configs = new ArrayList<>();
        // The splash entry has its own bundle of 1080 by 1920 with a splash_timeout of 5000.
        Bundle splash = new Bundle();
        splash.putInt("ad_width", 1080);
        splash.putInt("ad_height", 1920);
        splash.putInt("splash_timeout", 5000);
        AdSourceConfigBase splashConfig = AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "CSJ_CODE_ID_01", splash);
        configs.add(splashConfig);

        // One tt_comm bundle serves all 22 native scenes from main_1 to main_half_month, so each
        // gets width 600, height 257 and pos type 2, and any key put for one scene carries into
        // every scene created after it.
        Bundle tt_comm = new Bundle();
        tt_comm.putInt("ad_width", 600);
        tt_comm.putInt("ad_height", 257);
        tt_comm.putInt("ad_pos_type", 2);

        AdSourceConfigBase mainConfig = AdConfigManager.getInstance().createAdConfig("csj", "main_1", "CSJ_CODE_ID_02", tt_comm);
        configs.add(mainConfig);

        // Putting 2 again leaves the bundle as it was; changing the value at one of these steps
        // would apply to that scene and all later ones, not to that scene alone.
        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase clean_resultconfig = AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "CSJ_CODE_ID_03", tt_comm);
        configs.add(clean_resultconfig);

        tt_comm.putInt("ad_pos_type", 2);
        // CSJ_CODE_ID_04 is shared by six scenes: wx_clean, save_power, onekey_speed, lowmem_pop,
        // laji_pop and weather_notice; they differ only in scene name.
        AdSourceConfigBase wx_clean = AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "CSJ_CODE_ID_04", tt_comm);
        configs.add(wx_clean);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase save_power = AdConfigManager.getInstance().createAdConfig("csj", "save_power", "CSJ_CODE_ID_04", tt_comm);
        configs.add(save_power);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase onekey_speed = AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "CSJ_CODE_ID_04", tt_comm);
        configs.add(onekey_speed);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase uninstall_popup = AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "CSJ_CODE_ID_05", tt_comm);
        configs.add(uninstall_popup);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase lowmem_pop = AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "CSJ_CODE_ID_04", tt_comm);
        configs.add(lowmem_pop);


        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase install_pop = AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "CSJ_CODE_ID_06", tt_comm);
        configs.add(install_pop);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase laji_pop = AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "CSJ_CODE_ID_04", tt_comm);
        configs.add(laji_pop);


        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase zwb_mjb = AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "CSJ_CODE_ID_07", tt_comm);
        configs.add(zwb_mjb);


        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase video_clean = AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "CSJ_CODE_ID_08", tt_comm);
        configs.add(video_clean);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase power_charge = AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "CSJ_CODE_ID_09", tt_comm);
        configs.add(power_charge);


        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase dispower_charge = AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "CSJ_CODE_ID_10", tt_comm);
        configs.add(dispower_charge);

        tt_comm.putInt("ad_pos_type", 2);
        // CSJ_CODE_ID_11 also serves weather_warning, weather_out and weather_detail.
        AdSourceConfigBase weather_main = AdConfigManager.getInstance().createAdConfig("csj", "weather_main", "CSJ_CODE_ID_11", tt_comm);
        configs.add(weather_main);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase calendar_pop = AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "CSJ_CODE_ID_12", tt_comm);
        configs.add(calendar_pop);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase main_calendar = AdConfigManager.getInstance().createAdConfig("csj", "main_calendar", "CSJ_CODE_ID_13", tt_comm);
        configs.add(main_calendar);


        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase weather_notice = AdConfigManager.getInstance().createAdConfig("csj", "weather_notice", "CSJ_CODE_ID_04", tt_comm);
        configs.add(weather_notice);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase weather_warning = AdConfigManager.getInstance().createAdConfig("csj", "weather_warning", "CSJ_CODE_ID_11", tt_comm);
        configs.add(weather_warning);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase weather_out = AdConfigManager.getInstance().createAdConfig("csj", "weather_out", "CSJ_CODE_ID_11", tt_comm);
        configs.add(weather_out);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase weather_detail = AdConfigManager.getInstance().createAdConfig("csj", "weather_detail", "CSJ_CODE_ID_11", tt_comm);
        configs.add(weather_detail);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase weather_wifi_remind_ad = AdConfigManager.getInstance().createAdConfig("csj", "weather_wifi_remind_ad", "CSJ_CODE_ID_14", tt_comm);
        configs.add(weather_wifi_remind_ad);

        tt_comm.putInt("ad_pos_type", 2);
        AdSourceConfigBase main_half_month = AdConfigManager.getInstance().createAdConfig("csj", "main_half_month", "CSJ_CODE_ID_15", tt_comm);
        configs.add(main_half_month);


        // The interstitial uses a separate bundle, so its pos type 101 and card_type 0 never reach
        // tt_comm or the native scenes; its width and height match tt_comm.
        Bundle csjinterstitial = new Bundle();
        csjinterstitial.putInt("ad_width", 600);
        csjinterstitial.putInt("ad_height", 257);
        csjinterstitial.putInt("ad_pos_type", 101);
        csjinterstitial.putInt("card_type", 0);
        AdSourceConfigBase weather_home_interstitial_ad = AdConfigManager.getInstance().createAdConfig("csj", "weather_home_interstitial_ad", "CSJ_CODE_ID_16", csjinterstitial);
        configs.add(weather_home_interstitial_ad);




        // small_app gets its own bundle with reward, orientation and deeplink settings, pos type
        // 5, and an empty id key.
        Bundle csjApp = new Bundle();
        csjApp.putInt("ad_width", 1080);
        csjApp.putInt("ad_height", 1920);
        csjApp.putString("reward_name", "金币");
        csjApp.putInt("reward_amount", 3);
        csjApp.putString("reward_user_id", "user123");
        csjApp.putInt("ad_pos_type", 5);
        csjApp.putString("media_extra", "media_extra");
        csjApp.putInt("orientation", 1);
        csjApp.putBoolean("support_deeplink", true);
        AdSourceConfigBase appConfig = AdConfigManager.getInstance().createAdConfig("csj", "small_app", "", csjApp);
        configs.add(appConfig);


        return configs;
    }
}
