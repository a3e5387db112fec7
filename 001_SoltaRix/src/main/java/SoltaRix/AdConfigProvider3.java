/*
 * Supplies the ad SDK with app-level and placement-level ad settings through IAdConfigReader,
 * picking debug or release identifier keys from DebugConfig.isDebug(). getAdAppConfig builds one
 * app entry for each of the provider keys "csj" and "gdt". getAdSceneConfig builds one "csj" entry
 * per named placement, each with a size bundle. The remaining getters pass app identity values
 * through from AdAppInfo, and the package name from the held application context. isDebug is read
 * again for each placement, so the flag must stay fixed while a list is being built or one list
 * could mix debug and release keys.
 */
package SoltaRix;

import android.os.Bundle;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.config.IAdConfigReader;

import java.util.ArrayList;
import java.util.List;

public class AdConfigProvider3 implements IAdConfigReader
{
    /**
     * Returns at most two entries, csj first and gdt second. The factory's result is checked for
     * null, so a provider it rejects is left out, and if both are rejected the result is an empty
     * list, never null.
     */
    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        final ArrayList<AdAppConfigBase> list = new ArrayList<AdAppConfigBase>();
        // Read once here so that both entries come from the same branch.
        final boolean debug = this.isDebug();
        if (debug) {
            // These four display flags go only to the csj entry; the gdt entry gets an empty
            // Bundle in both branches.
            final Bundle bundle = new Bundle();
            bundle.putBoolean("use_texture_view", true);
            bundle.putBoolean("allow_show_notify", false);
            bundle.putBoolean("allow_showpage_screenlock", false);
            bundle.putBoolean("support_multi_process", false);
            // The fourth factory argument is true only in this debug branch and false in the
            // release branch below; the fifth argument is false in both branches.
            final AdAppConfigBase a = AdAppConfigFactory.create("csj", "CSJ_DEBUG_APP_ID", "\u6d4b\u8bd5\u5e7f\u544a", true, false, bundle);
            if (a != null) {
                list.add(a);
            }
            // gdt uses the key "GDT_APP_ID" in both branches, so for gdt only the label string and
            // the fourth argument differ between debug and release.
            final AdAppConfigBase a2 = AdAppConfigFactory.create("gdt", "GDT_APP_ID", "\u6d4b\u8bd5\u5e7f\u544a", true, false, new Bundle());
            if (a2 != null) {
                list.add(a2);
            }
        }
        else {
            // Mirrors the debug branch with the same four flags; only the id key, the label string
            // and the fourth argument change.
            final Bundle bundle2 = new Bundle();
            bundle2.putBoolean("use_texture_view", true);
            bundle2.putBoolean("allow_show_notify", false);
            bundle2.putBoolean("allow_showpage_screenlock", false);
            bundle2.putBoolean("support_multi_process", false);
            final AdAppConfigBase a3 = AdAppConfigFactory.create("csj", "CSJ_APP_ID", "\u624b\u673a\u6e05\u7406\u5927\u5e08", false, false, bundle2);
            if (a3 != null) {
                list.add(a3);
            }
            final AdAppConfigBase a4 = AdAppConfigFactory.create("gdt", "GDT_APP_ID", "\u624b\u673a\u6e05\u7406\u5927\u5e08", false, false, new Bundle());
            if (a4 != null) {
                list.add(a4);
            }
        }
        return list;
    }
    
    /**
     * Always appends exactly fifteen entries, all under "csj", whatever the debug flag. Each
     * createAdConfig result is added without a null check. In debug, every placement except the
     * splash shares the single key "CSJ_DEBUG_CODE_ID".
     */
    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        final ArrayList<AdSourceConfigBase> list = new ArrayList<AdSourceConfigBase>();
        final Bundle bundle = new Bundle();
        // The splash entry alone gets full-screen 1080x1920 and a 5000 timeout; other placements
        // use the bundles below.
        bundle.putInt("ad_width", 1080);
        bundle.putInt("ad_height", 1920);
        bundle.putInt("splash_timeout", 5000);
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "CSJ_DEBUG_SPLASH_CODE_ID", bundle));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "splash_1", "CSJ_SPLASH_CODE_ID", bundle));
        }
        // This one Bundle instance is passed to thirteen placements, main_1 through
        // dispower_charge, so editing it changes the settings handed over for all of them.
        final Bundle bundle2 = new Bundle();
        bundle2.putInt("ad_width", 600);
        bundle2.putInt("ad_height", 257);
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "main_1", "CSJ_MAIN_1_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "clean_result", "CSJ_CLEAN_RESULT_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "wx_clean", "CSJ_WX_CLEAN_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "save_power", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "save_power", "CSJ_SAVE_POWER_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "onekey_speed", "CSJ_ONEKEY_SPEED_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "uninstall_popup", "CSJ_UNINSTALL_POPUP_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "lowmem_pop", "CSJ_LOWMEM_POP_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "install_pop", "CSJ_INSTALL_POP_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "laji_pop", "CSJ_LAJI_POP_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "zwb_mjb", "CSJ_ZWB_MJB_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "video_clean", "CSJ_VIDEO_CLEAN_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "power_charge", "CSJ_POWER_CHARGE_CODE_ID", bundle2));
        }
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "CSJ_DEBUG_CODE_ID", bundle2));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "dispower_charge", "CSJ_DISPOWER_CHARGE_CODE_ID", bundle2));
        }
        // Used only for small_app. It adds reward, position type, orientation and deeplink
        // settings on top of the 1080x1920 size.
        final Bundle bundle3 = new Bundle();
        bundle3.putInt("ad_width", 1080);
        bundle3.putInt("ad_height", 1920);
        bundle3.putString("reward_name", "\u91d1\u5e01");
        bundle3.putInt("reward_amount", 3);
        bundle3.putString("reward_user_id", "user123");
        bundle3.putInt("ad_pos_type", 5);
        bundle3.putString("media_extra", "media_extra");
        bundle3.putInt("orientation", 1);
        bundle3.putBoolean("support_deeplink", true);
        if (this.isDebug()) {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "small_app", "CSJ_DEBUG_CODE_ID", bundle3));
        }
        else {
            list.add(AdConfigManager.getInstance().createAdConfig("csj", "small_app", "CSJ_SMALL_APP_CODE_ID", bundle3));
        }
        return list;
    }
    
    /**
     * The identity getters below delegate to AdAppInfo and keep no state of their own.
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
        // Comes from AppContextHolder, not AdAppInfo, so a context must already be held there
        // before the SDK calls this method.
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
    
    /**
     * Every branch in this class goes through this method, so the SDK's own debug check and the
     * lists above see the same flag.
     */
    @Override
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
