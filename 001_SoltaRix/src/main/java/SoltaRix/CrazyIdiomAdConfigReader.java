/*
 * Gives the SDK this app's ad setup. getAdAppConfig builds provider-level configs through
 * AdAppConfigFactory. getAdSceneConfig lists source configs, each made from a provider key, a
 * scene name, a slot id and a bundle of size and type extras. Ids, channel, device values and
 * versions come from DefaultAdConfigReader.
 */
package SoltaRix;

import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.utils.EnvUtils;
import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯狂成语的广告SDK配置读取类（应用信息取自 DefaultAdConfigReader）
 */
public class CrazyIdiomAdConfigReader extends DefaultAdConfigReader {

    /**
     * One app config per provider key: csj, gdt, torch, baidu, searchad, bid and gromore.
     */
    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        // Entries are added in the order written below. A provider whose factory call returns null
        // is left out, so the list can hold fewer entries than there are providers.
        List<AdAppConfigBase> appConfigs = new ArrayList<>();

        // Only these four keys are set for csj, all to false.
        Bundle csjBundle = new Bundle();
        csjBundle.putBoolean("use_texture_view", false);
        csjBundle.putBoolean("allow_show_notify", false);
        csjBundle.putBoolean("allow_showpage_screenlock", false);
        csjBundle.putBoolean("support_multi_process", false);
        // For csj, gdt, bid and gromore both flags are false; for torch and baidu they follow
        // RePlugin, and for searchad the first follows EnvUtils.
        AdAppConfigBase csjAppConfig = AdAppConfigFactory.create(
                "csj", "YOUR_CSJ_APP_ID", "\u75af\u72c2\u6210\u8bed", false, false, csjBundle);
        if (csjAppConfig != null) {
            appConfigs.add(csjAppConfig);
        }

        // gdt gets an empty bundle rather than null.
        AdAppConfigBase gdtAppConfig = AdAppConfigFactory.create(
                "gdt", "YOUR_GDT_APP_ID", "\u75af\u72c2\u6210\u8bed", false, false, new Bundle());
        if (gdtAppConfig != null) {
            appConfigs.add(gdtAppConfig);
        }

        // torch and baidu run in debug and test mode only while the RePlugin host is not initialized.
        Bundle torchBundle = new Bundle();
        // Unlike csj, torch is allowed to show its page over the lock screen.
        torchBundle.putBoolean("allow_showpage_screenlock", true);
        // Both flags come from the same check. Running with no initialized host gives true, true;
        // inside an initialized host gives false, false.
        AdAppConfigBase torchAppConfig = AdAppConfigFactory.create(
                "torch", "YOUR_TORCH_APP_ID", "\u75af\u72c2\u6210\u8bed", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), torchBundle);
        if (torchAppConfig != null) {
            appConfigs.add(torchAppConfig);
        }

        AdAppConfigBase baiduAppConfig = AdAppConfigFactory.create(
                "baidu", "YOUR_BAIDU_APP_ID", "\u75af\u72c2\u6210\u8bed", !RePlugin.isHostInitialized(), !RePlugin.isHostInitialized(), new Bundle());
        if (baiduAppConfig != null) {
            appConfigs.add(baiduAppConfig);
        }

        // searchad has no app id of its own (its server is the test or the release one); its extras carry
        // the second device id.
        Bundle searchAdBundle = new Bundle();
        // The value comes from AdAppInfo.getM2 through the inherited getM2.
        searchAdBundle.putString("IMEI2", getM2());
        // The app id passed here is null.
        AdAppConfigBase searchAdAppConfig = AdAppConfigFactory.create(
                "searchad", null, "\u75af\u72c2\u6210\u8bed", EnvUtils.isTestEnv(), false, searchAdBundle);
        if (searchAdAppConfig != null) {
            appConfigs.add(searchAdAppConfig);
        }

        AdAppConfigBase bidAppConfig = AdAppConfigFactory.create(
                "bid", "", "\u75af\u72c2\u6210\u8bed", false, false, new Bundle());
        if (bidAppConfig != null) {
            appConfigs.add(bidAppConfig);
        }

        // gromore uses the same app id as csj.
        AdAppConfigBase gromoreAppConfig = AdAppConfigFactory.create(
                "gromore", "YOUR_CSJ_APP_ID", "\u75af\u72c2\u6210\u8bed", false, false, new Bundle());
        if (gromoreAppConfig != null) {
            appConfigs.add(gromoreAppConfig);
        }

        return appConfigs;
    }

    /**
     * The scenes this app names: the splash, and those of the ad test screen (TestActivity).
     * Several sources of one scene are tried in the order given here.
     */
    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        // Each createAdConfig call adds one source. Sources with the same scene name are tried in
        // list order, so moving a line changes which source a scene tries first.
        List<AdSourceConfigBase> adSourceConfigs = new ArrayList<>();

        // 开屏：穿山甲，失败后广点通
        Bundle splashBundle = new Bundle();
        // One bundle object serves both splash sources, so both get the same size and timeout.
        splashBundle.putInt("ad_width", 1080);
        splashBundle.putInt("ad_height", 1920);
        splashBundle.putInt("splash_timeout", 5000);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "YOUR_CSJ_SPLASH_SLOT_ID", splashBundle));
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "splash_1", "YOUR_GDT_SPLASH_SLOT_ID", splashBundle));

        // 信息流：600 x 257，自渲染（穿山甲 2，广点通 0）
        Bundle csjFeedBundle = new Bundle();
        // This bundle is also passed for video_home and for the bid scene test_bid below, so
        // editing these values changes all three sources.
        csjFeedBundle.putInt("ad_width", 600);
        csjFeedBundle.putInt("ad_height", 257);
        csjFeedBundle.putInt("ad_pos_type", 2);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "test_csj", "YOUR_CSJ_FEED_SLOT_ID", csjFeedBundle));
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "video_home", "YOUR_CSJ_VIDEO_FEED_SLOT_ID", csjFeedBundle));

        // Same size as the csj feed; ad_pos_type 0 here, shared by test_gdt and test_gdt_apps.
        Bundle gdtFeedBundle = new Bundle();
        gdtFeedBundle.putInt("ad_width", 600);
        gdtFeedBundle.putInt("ad_height", 257);
        gdtFeedBundle.putInt("ad_pos_type", 0);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "test_gdt", "YOUR_GDT_FEED_SLOT_ID", gdtFeedBundle));
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "test_gdt_apps", "YOUR_GDT_APP_FEED_SLOT_ID", gdtFeedBundle));

        // 广点通模板信息流
        Bundle gdtExpressBundle = new Bundle();
        // Same size again; ad_pos_type 1 sets the template scene apart from the two gdt feed
        // scenes above.
        gdtExpressBundle.putInt("ad_width", 600);
        gdtExpressBundle.putInt("ad_height", 257);
        gdtExpressBundle.putInt("ad_pos_type", 1);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "test_gdt_native", "YOUR_GDT_EXPRESS_SLOT_ID", gdtExpressBundle));

        // 百度：信息流 2 和 18，内容联盟 H5 8
        Bundle baiduFeedBundle = new Bundle();
        baiduFeedBundle.putInt("ad_width", 600);
        baiduFeedBundle.putInt("ad_height", 257);
        baiduFeedBundle.putInt("ad_pos_type", 2);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("baidu", "test_baidu_native", "YOUR_BAIDU_FEED_SLOT_ID", baiduFeedBundle));
        // The list and web scenes set only ad_pos_type; no width or height is given for them.
        Bundle baiduListBundle = new Bundle();
        baiduListBundle.putInt("ad_pos_type", 18);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("baidu", "test_baidu_feed", "YOUR_BAIDU_LIST_SLOT_ID", baiduListBundle));
        Bundle baiduWebBundle = new Bundle();
        baiduWebBundle.putInt("ad_pos_type", 8);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("baidu", "test_baidu_web", "YOUR_BAIDU_CPU_SLOT_ID", baiduWebBundle));

        // 竞价和 torch 信息流
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("bid", "test_bid", "YOUR_BID_SLOT_ID", csjFeedBundle));
        // torch sets only an ad count of 1, with no size.
        Bundle torchBundle = new Bundle();
        torchBundle.putInt("ad_count", 1);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("torch", "test_torch", "YOUR_TORCH_SLOT_ID", torchBundle));

        // 激励视频：1080 x 1920，奖励 3 个金币
        Bundle rewardBundle = new Bundle();
        // Full-screen size with the reward name, amount, user id, deeplink support and other
        // extras, all for the single gdt reward scene.
        rewardBundle.putInt("ad_width", 1080);
        rewardBundle.putInt("ad_height", 1920);
        rewardBundle.putString("reward_name", "\u91d1\u5e01");
        rewardBundle.putInt("reward_amount", 3);
        rewardBundle.putString("reward_user_id", "user123");
        rewardBundle.putInt("ad_pos_type", 5);
        rewardBundle.putString("media_extra", "media_extra");
        rewardBundle.putInt("orientation", 1);
        rewardBundle.putBoolean("support_deeplink", true);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("gdt", "gdt_reward_video", "YOUR_GDT_REWARD_SLOT_ID", rewardBundle));

        // 插屏：穿山甲自渲染插屏 101
        Bundle interstitialBundle = new Bundle();
        // The interstitial reuses the feed size of 600 x 257, with ad_pos_type 101 and card_type
        // 0.
        interstitialBundle.putInt("ad_width", 600);
        interstitialBundle.putInt("ad_height", 257);
        interstitialBundle.putInt("ad_pos_type", 101);
        interstitialBundle.putInt("card_type", 0);
        adSourceConfigs.add(AdConfigManager.getInstance().createAdConfig("csj", "weather_home_interstitial_ad", "YOUR_CSJ_INTERSTITIAL_SLOT_ID", interstitialBundle));

        return adSourceConfigs;
    }
}
