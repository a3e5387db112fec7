/*
 * Configuration for the search-ad source, where the app key doubles as the request endpoint: an
 * empty key is replaced by a test or release host plus the function path, and the m2 value is read
 * from the base data bundle under "IMEI2".
 */
package com.sdk.ad.searchad.config;

import android.os.Bundle;
import android.text.TextUtils;

import com.sdk.ad.base.config.AdAppConfigBase;

public class SearchAdAppConfig extends AdAppConfigBase {

    public final static String HOST_TEST = "http://test.api.example";
    public final static String HOST_RELEASE = "https://release.api.example";
    public final static String URL_FUNCTION = "/cdpb/getSearchAd";

    public final String m2;


    public SearchAdAppConfig(String appKey, String appSecret, boolean autoDownload, boolean showAdLogo, Bundle baseData) {
        super("searchad", checkAppKey(appKey, autoDownload), appSecret, autoDownload, showAdLogo);

        m2 = baseData.getString("IMEI2");

    }

    public static String checkAppKey(String appKey, boolean autoDownload) {

        // autoDownload true selects the test host, false the release host.
        if (TextUtils.isEmpty(appKey)) {
            //如果appKey没有设置则设置appKey
            return (autoDownload ? HOST_TEST : HOST_RELEASE) + URL_FUNCTION;

        }

        return appKey;

    }

    public String getM2() {
        return m2;
    }
}
