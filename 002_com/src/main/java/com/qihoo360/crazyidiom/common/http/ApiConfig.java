/*
 * Builds service URLs, picking a staging or a production host from a test-environment flag.
 */
package com.qihoo360.crazyidiom.common.http;

import com.qihoo360.utils.EnvUtils;

public class ApiConfig {

    /**
     * Read once when the class initializes, so every getter keeps that choice even if the
     * environment changes later.
     */
    final public static boolean testMode = EnvUtils.isTestEnv();

    public static String getBaseUrl() {
        return testMode ? "http://staging.pages.example" : "https://pages.example";
    }

    /**
     * reward 接口地址
     */
    public static String getRewardBaseUrl() {
        return testMode ? "http://staging.bonus.example" : "https://bonus.example";
    }

    public static String getAdvConfUrl() {
        // Appends the ad-config path to whichever reward host testMode selected.
        return getRewardBaseUrl() + "/crazyIdiom/getAdvConf";
    }

    /**
     * 隐私协议
     */
    public static String getPrivacyAgreementUrl() {
        // The agreement pages are hash routes inside one page on the base host.
        return getBaseUrl() + "/chengyu.html#/privacyAgreement";
    }

    /**
     * 用户协议
     */
    public static String getUserAgreementUrl() {
        return getBaseUrl() + "/chengyu.html#/userAgreement";
    }
}
