/*
 * Supplies the bid endpoint as a Kotlin Function0, rebuilding the URL on every invoke so it
 * follows the current environment.
 */
package SoltaRix;

import com.qihoo360.utils.EnvUtils;
import com.sdk.ad.searchad.config.SearchAdAppConfig;

import kotlin.jvm.functions.Function0;

/**
 * 竞价服务器地址：测试环境（EnvUtils.isTestEnv()）为测试服务器，否则为正式服务器（与搜索广告同一服务器）。
 */
public class UrlHolder implements Function0<String> {
    public static final String URL_FUNCTION = "/cdpb/getBidAd";
    /**
     * Holds no state, so this one instance can serve every caller.
     */
    public static final UrlHolder DEFAULT = new UrlHolder();

    @Override
    public String invoke() {
        return (EnvUtils.isTestEnv() ? SearchAdAppConfig.HOST_TEST : SearchAdAppConfig.HOST_RELEASE) + URL_FUNCTION;
    }
}
