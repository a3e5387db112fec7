/*
 * Supplies the ad SDK with one config per ad network, one config per ad slot, and the device and
 * app values it asks for. getAdAppConfig builds an option Bundle for each network and passes it to
 * AdAppConfigFactory. getAdSceneConfig builds slot configs through AdConfigManager, keyed by
 * network "csj", a scene name and a slot id. The identity getters hand off to AdAppInfo,
 * AppContextHolder and DebugConfig. getAdAppConfig also has a side effect: each call passes a new
 * AdInitCallback to ListenerRegistry.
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
 * 广告SDK配置
 *
 */
public class AdConfigReader2 implements IAdConfigReader {
    /**
     * Networks are tried in a fixed order: csj, gdt, torch, baidu, searchad, bid. A network whose
     * factory call returns null is skipped, so the list can be shorter than six or even empty.
     */
    @Override // com.sdk.ad.config.IAdConfigReader
    public List<AdAppConfigBase> getAdAppConfig() {
        List<AdAppConfigBase> adAppConfigs = new ArrayList<>();
        // 穿山甲
        Bundle bundleCsj = new Bundle();
        // All four csj options are set to false here.
        bundleCsj.putBoolean("use_texture_view", false);
        bundleCsj.putBoolean("allow_show_notify", false);
        bundleCsj.putBoolean("allow_showpage_screenlock", false);
        bundleCsj.putBoolean("support_multi_process", false);
        // The arguments are the network key, the app id, the app name, two flags and the option
        // Bundle. For csj both flags are false.
        AdAppConfigBase csjConfig = AdAppConfigFactory.create("csj",
                "YOUR_CSJ_APP_ID", "青蛙天气_android", false, false, bundleCsj);
        if(csjConfig != null) {
            adAppConfigs.add(csjConfig);
        }

        // 广点通
        Bundle bundleGdt = new Bundle();
        // gdt gets an empty Bundle, so it runs on whatever defaults the factory applies.
        AdAppConfigBase gdtConfig = AdAppConfigFactory.create("gdt",
                "YOUR_GDT_APP_ID", "青蛙天气_android", false, false, bundleGdt);
        if(gdtConfig != null) {
            adAppConfigs.add(gdtConfig);
        }

        Bundle bundle1 = new Bundle();
        // torch is the only network here with allow_showpage_screenlock set to true; csj sets the
        // same key to false.
        bundle1.putBoolean("allow_showpage_screenlock", true);
        // Both flags are the negation of RePlugin.isHostInitialized(). They are true when no
        // RePlugin host has been initialized and false once it has.
        AdAppConfigBase adAppConfigBase1 = AdAppConfigFactory.create("torch", "YOUR_TORCH_APP_ID", "天气大师", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), bundle1);
        if (adAppConfigBase1 != null) {
            adAppConfigs.add(adAppConfigBase1);
        }

        // 百度
        Bundle bundle2 = new Bundle();
        // baidu uses the same RePlugin-dependent flags as torch but passes an empty Bundle.
        AdAppConfigBase adAppConfigBase2 = AdAppConfigFactory.create("baidu", "YOUR_BAIDU_APP_ID", "青蛙天气_android", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), bundle2);
        if (adAppConfigBase2 != null) {
            adAppConfigs.add(adAppConfigBase2);
        }

        Bundle bundle3 = new Bundle();
        // The searchad entry has an empty app id, and its Bundle carries the value from getM2(),
        // which comes from AdAppInfo.
        bundle3.putString("IMEI2", getM2());
        AdAppConfigBase adAppConfigBase3 = AdAppConfigFactory.create("searchad", "", "天气大师", false, false, bundle3);
        if (adAppConfigBase3 != null) {
            adAppConfigs.add(adAppConfigBase3);
        }

        Bundle bundle4 = new Bundle();
        // The bid entry has both an empty app id and an empty Bundle.
        AdAppConfigBase adAppConfigBase4 = AdAppConfigFactory.create("bid", "", "天气大师", false, false, bundle4);
        if (adAppConfigBase4 != null) {
            adAppConfigs.add(adAppConfigBase4);
        }
        // Registration runs after the list is built and before it is returned. Calling
        // getAdAppConfig twice therefore registers two callback instances.
        ListenerRegistry.register(new AdInitCallback());
        return adAppConfigs;
    }

    /**
     * Each createAdConfig result is added to the list exactly as returned. Slots keep the order in
     * which they are written here.
     */
    @Override // com.sdk.ad.config.IAdConfigReader
    public List<AdSourceConfigBase> getAdSceneConfig() {
        // 广告位配置
        List<AdSourceConfigBase> adSceneConfigs = new ArrayList<>();
        // The splash slot has its own Bundle: size 1080 by 1920 and a splash_timeout of 5000.
        Bundle bundle5 = new Bundle();
        bundle5.putInt("ad_width", 1080);
        bundle5.putInt("ad_height", 1920);
        bundle5.putInt("splash_timeout", 5000);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SLOT_ID_1", bundle5));

        // the same bundle is shared by all the following slots
        Bundle bundle = new Bundle();
        // This one Bundle instance is passed to every call down to main_half_month. Each repeated
        // put of ad_pos_type writes the same value 2, so all those slots see 600 by 257 with type
        // 2. Changing a key here for one slot changes the object that every later call receives.
        bundle.putInt("ad_width", 600);
        bundle.putInt("ad_height", 257);
        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_SLOT_ID_2", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_SLOT_ID_3", bundle));

        bundle.putInt("ad_pos_type", 2);
        // Slot id YOUR_CSJ_SLOT_ID_4 is shared by several scene names: wx_clean, save_power,
        // onekey_speed, lowmem_pop, laji_pop and video_clean.
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "save_power", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_SLOT_ID_5", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_SLOT_ID_6", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_SLOT_ID_7", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_SLOT_ID_4", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_SLOT_ID_8", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "YOUR_CSJ_SLOT_ID_9", bundle));

        bundle.putInt("ad_pos_type", 2);
        // Slot id YOUR_CSJ_SLOT_ID_10 is shared by weather_main, weather_warning, weather_out,
        // weather_detail and main_half_month.
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_main", "YOUR_CSJ_SLOT_ID_10", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "YOUR_CSJ_SLOT_ID_11", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "main_calendar", "YOUR_CSJ_SLOT_ID_12", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_notice", "YOUR_CSJ_SLOT_ID_13", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_warning", "YOUR_CSJ_SLOT_ID_10", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_out", "YOUR_CSJ_SLOT_ID_10", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_detail", "YOUR_CSJ_SLOT_ID_10", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_wifi_remind_ad", "YOUR_CSJ_SLOT_ID_14", bundle));

        bundle.putInt("ad_pos_type", 2);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "main_half_month", "YOUR_CSJ_SLOT_ID_10", bundle));

        // Interstitial广告
        Bundle interstitialBundle = new Bundle();
        // The interstitial gets a separate Bundle with ad_pos_type 101 and card_type 0, so it is
        // not affected by the shared Bundle above.
        interstitialBundle.putInt("ad_width", 600);
        interstitialBundle.putInt("ad_height", 257);
        interstitialBundle.putInt("ad_pos_type", 101);
        interstitialBundle.putInt("card_type", 0);
        adSceneConfigs.add(AdConfigManager.getInstance()
                .createAdConfig("csj", "weather_home_interstitial_ad", "YOUR_CSJ_SLOT_ID_15", interstitialBundle));

        // 小程序
        Bundle bundle6 = new Bundle();
        // The small_app slot has an empty slot id. Its Bundle carries reward settings
        // (reward_amount 3), ad_pos_type 5, orientation 1 and support_deeplink true.
        bundle6.putInt("ad_width", 1080);
        bundle6.putInt("ad_height", 1920);
        bundle6.putString("reward_name", "金币");
        bundle6.putInt("reward_amount", 3);
        bundle6.putString("reward_user_id", "user123");
        bundle6.putInt("ad_pos_type", 5);
        bundle6.putString("media_extra", "media_extra");
        bundle6.putInt("orientation", 1);
        bundle6.putBoolean("support_deeplink", true);
        adSceneConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "small_app", "", bundle6));
        return adSceneConfigs;
    }

    /**
     * The identity getters return AdAppInfo values as they are, with no caching or null checks in
     * this class.
     */
    @Override // com.sdk.ad.config.IAdConfigReader
    public String getImei() {
        return AdAppInfo.getImei();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public String getM2() {
        return AdAppInfo.getM2();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public String getAid() {
        return AdAppInfo.getAid();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public String getPackageName() {
        // This getter relies on AppContextHolder already holding a context when the SDK calls it.
        return AppContextHolder.getContext().getPackageName();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public String getVersionName() {
        return AdAppInfo.getVersionName();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public int getVersionCode() {
        return AdAppInfo.getVersionCode();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public String getChannel() {
        return AdAppInfo.getChannel();
    }

    @Override // com.sdk.ad.config.IAdConfigReader
    public boolean isDebug() {
        // The debug flag comes from DebugConfig rather than from AdAppInfo.
        return DebugConfig.isDebug();
    }

}
