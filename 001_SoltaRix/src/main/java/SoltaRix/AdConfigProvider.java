/*
 * Acts as the ad SDK's config reader. It supplies app-level entries for each ad source,
 * scene-to-slot mappings for the "csj" source, and device and app identity values. getAdAppConfig
 * builds one AdAppConfigBase per source key through AdAppConfigFactory, skips null results and
 * registers an AdInitCallback as a side effect. getAdSceneConfig builds slot configs through
 * AdConfigManager. Within it, a Bundle is reused across consecutive entries, so options put in
 * earlier stay set for later ones until a new Bundle is created. The identity getters delegate to
 * AdAppInfo, and the package name comes from the context held in AppContextHolder.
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

public class AdConfigProvider implements IAdConfigReader {

    @Override
    public boolean isDebug()
    {
        return DebugConfig.isDebug();
    }

    @Override
    public List<AdAppConfigBase> getAdAppConfig()
    {
        // The list order is the order of the add calls below: csj, gdt, torch, baidu, searchad,
        // bid, gromore.
        List<AdAppConfigBase> rtn = new ArrayList<AdAppConfigBase>();

        // These four false flags go only to the "csj" entry; the "gdt" entry gets an empty Bundle.
        Bundle extras = new Bundle();
        extras.putBoolean("use_texture_view",false);
        extras.putBoolean("allow_show_notify", false);
        extras.putBoolean("allow_showpage_screenlock", false);
        extras.putBoolean("support_multi_process", false);

        // 穿山甲
        AdAppConfigBase adApp = AdAppConfigFactory.create("csj", "YOUR_CSJ_APP_ID", "懒人万年历_android",false, false,extras);
        // The factory may return null, and then that source is left out of the list.
        if(adApp!=null)
            rtn.add(adApp);
        // 广点通
        adApp = AdAppConfigFactory.create("gdt", "YOUR_GDT_APP_ID", "懒人万年历_android",false, false,new Bundle());
        if(adApp!=null)
            rtn.add(adApp);

        extras = new Bundle();
        extras.putBoolean("allow_showpage_screenlock", true);
        // Torch
        adApp = AdAppConfigFactory.create("torch", "YOUR_TORCH_APP_ID", "懒人万年历",!RePlugin.isHostInitialized(),!RePlugin.isHostInitialized(),extras);
        if(adApp!=null)
            rtn.add(adApp);
        // Baidu
        extras = new Bundle();
        // This entry gets its own empty Bundle, so it does not inherit "allow_showpage_screenlock"
        // from the torch entry.
        adApp = AdAppConfigFactory.create("baidu", "YOUR_BAIDU_APP_ID", "懒人万年历",!RePlugin.isHostInitialized(),!RePlugin.isHostInitialized(),extras);
        if(adApp!=null)
            rtn.add(adApp);

        // SearchAd
        extras = new Bundle();
        // "IMEI2" takes its value from getM2, which delegates to AdAppInfo. Both the searchad and
        // bid entries pass an empty id string.
        extras.putString("IMEI2",getM2());
        adApp = AdAppConfigFactory.create("searchad", "", "天气大师",false,false,extras);
        if(adApp!=null)
            rtn.add(adApp);

        // bid
        adApp = AdAppConfigFactory.create("bid", "", "天气大师",false,false,new Bundle());
        if(adApp!=null)
            rtn.add(adApp);

        // gromore
        adApp = AdAppConfigFactory.create("gromore", "YOUR_CSJ_APP_ID", "天气大师",false,false,new Bundle());
        if(adApp!=null)
            rtn.add(adApp);

        // Runs on every call, after the list is built, and each call registers a new
        // AdInitCallback instance.
        ListenerRegistry.register(new AdInitCallback());
        return rtn;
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
    public String getAid() {
        return AdAppInfo.getAid();
    }

    @Override
    public String getPackageName() {
        // Depends on AppContextHolder already holding a context when the SDK asks for the package
        // name.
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
    public List<AdSourceConfigBase> getAdSceneConfig()
    {
        List<AdSourceConfigBase> rtn = new ArrayList<AdSourceConfigBase>();
        AdSourceConfigBase adSource;
        Bundle extras = new Bundle();

        // The splash scene alone uses 1080 by 1920 with a "splash_timeout" of 5000.
        extras.putInt("ad_width", 1080);
        extras.putInt("ad_height",1920);
        extras.putInt("splash_timeout", 5000);

        //穿山甲
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SPLASH_SLOT_ID", extras);
        // Unlike getAdAppConfig, this method does not check createAdConfig results for null before
        // adding them.
        rtn.add(adSource);

        // From here through weather_wifi_remind_ad, every scene shares this one Bundle. The
        // repeated puts of "ad_pos_type" 2 write the same value again, so all these scenes carry
        // width 600, height 257 and pos type 2.
        extras = new Bundle();

        extras.putInt("ad_width", 600);
        extras.putInt("ad_height", 257);

        //  弹窗
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "main_1", "YOUR_CSJ_SLOT_ID_01", extras);
        rtn.add(adSource);

        //垃圾清理 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "YOUR_CSJ_SLOT_ID_02", extras);
        rtn.add(adSource);

        //微信清理 弹窗广告
        extras.putInt("ad_pos_type", 2);
        // Scene ids are unique, but slot ids are not. This slot string is also used by save_power,
        // onekey_speed, lowmem_pop, laji_pop and video_clean.
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        //省电 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "save_power", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        //一键加速 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        //卸载弹出广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "YOUR_CSJ_SLOT_ID_04", extras);
        rtn.add(adSource);

        //内存清理 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        //安装 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "YOUR_CSJ_SLOT_ID_05", extras);
        rtn.add(adSource);

        //垃圾清理弹窗 弹窗 广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "YOUR_CSJ_SLOT_ID_06", extras);
        rtn.add(adSource);

        //视频清理 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "YOUR_CSJ_SLOT_ID_03", extras);
        rtn.add(adSource);

        //电量 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "YOUR_CSJ_SLOT_ID_07", extras);
        rtn.add(adSource);

        //电量消耗 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "YOUR_CSJ_SLOT_ID_08", extras);
        rtn.add(adSource);

        //天气首页 弹窗广告
        extras.putInt("ad_pos_type", 2);
        // This slot string is shared with weather_warning, weather_out and weather_detail.
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_main", "YOUR_CSJ_SLOT_ID_09", extras);
        rtn.add(adSource);

        //日历页面 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "calendar_pop", "YOUR_CSJ_SLOT_ID_10", extras);
        rtn.add(adSource);

        //主页日历 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "main_calendar", "YOUR_CSJ_SLOT_ID_11", extras);
        rtn.add(adSource);

        //天气通知 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_notice", "YOUR_CSJ_SLOT_ID_12", extras);
        rtn.add(adSource);

        //恶劣天气 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_warning", "YOUR_CSJ_SLOT_ID_09", extras);
        rtn.add(adSource);

        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_out", "YOUR_CSJ_SLOT_ID_09", extras);
        rtn.add(adSource);

        // 天气详情 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_detail", "YOUR_CSJ_SLOT_ID_09", extras);
        rtn.add(adSource);

        // 天气 wifi 提醒 弹窗广告
        extras.putInt("ad_pos_type", 2);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_wifi_remind_ad", "YOUR_CSJ_SLOT_ID_13", extras);
        rtn.add(adSource);

        // 天气首页间插广告
        extras = new Bundle();
        // A new Bundle is created so the interstitial scene gets its own settings: the same 600 by
        // 257 size, but "ad_pos_type" 101 and "card_type" 0.
        extras.putInt("ad_width", 600);
        extras.putInt("ad_height", 257);

        extras.putInt("ad_pos_type", 101);
        extras.putInt("card_type",  0);
        adSource = AdConfigManager.getInstance().createAdConfig("csj", "weather_home_interstitial_ad", "YOUR_CSJ_SLOT_ID_14", extras);
        rtn.add(adSource);

        // The list holds the splash scene first, then the popup scenes, and the interstitial scene
        // last.
        return rtn;
    }
}
