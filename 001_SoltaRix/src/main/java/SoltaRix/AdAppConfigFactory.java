/*
 * Builds the app config for one ad provider. The "searchad" provider gets its own config class,
 * and any other provider gets the base config carrying the extras.
 */
package SoltaRix;

import android.os.Bundle;

import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.searchad.config.SearchAdAppConfig;

/**
 * 生成一个广告源的应用配置：searchad 用 SearchAdAppConfig（空地址时按 debug 选测试或正式服务器），
 * 其余用 AdAppConfigBase 加上 extras 里的开关。
 */
public class AdAppConfigFactory {

    public static AdAppConfigBase create(String provider, String appKey, String appName, boolean debug,
                                         boolean testMode, Bundle extras) {
        // This is an exact, case-sensitive match, and a null provider falls through to the base
        // config.
        if ("searchad".equals(provider)) {
            // A null extras becomes an empty Bundle here, while the base branch hands null to
            // setExtras as given.
            return new SearchAdAppConfig(appKey, appName, debug, testMode, extras == null ? new Bundle() : extras);
        }
        return new AdAppConfigBase(provider, appKey, appName, debug, testMode).setExtras(extras);
    }
}
