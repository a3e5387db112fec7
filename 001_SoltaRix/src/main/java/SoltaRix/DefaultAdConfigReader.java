/*
 * Base IAdConfigReader. Both config lists are returned empty. App and device values are delegated
 * to AdAppInfo, the package name to AppContextHolder's context, and the debug flag to DebugConfig.
 * CrazyIdiomAdConfigReader overrides only the two list methods.
 */
package SoltaRix;

import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.config.IAdConfigReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 未知应用的配置读取类：没有广告源，也没有场景，所以不初始化任何 SDK，请求都以“No config for scene”结束。
 */
public class DefaultAdConfigReader implements IAdConfigReader {

    @Override
    public List<AdAppConfigBase> getAdAppConfig() {
        // A new mutable list on each call, so a caller may add to it without changing later
        // results.
        return new ArrayList<>();
    }

    @Override
    public List<AdSourceConfigBase> getAdSceneConfig() {
        return new ArrayList<>();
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
    public String getImei() {
        return AdAppInfo.getImei();
    }

    @Override
    public String getM2() {
        return AdAppInfo.getM2();
    }

    @Override
    public String getPackageName() {
        // Unlike the other values, this reads from AppContextHolder, which must hold a context
        // before this is called.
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
