package SoltaRix;

import android.text.TextUtils;

/**
 * 百度内容联盟 H5 页面地址
 */
public class CpuUrlBuilder {
    /**
     * The content page (placeholder host) of the app id's code id; null while either is empty (the listener reports no data).
     */
    public static String build(String appId, String codeId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId)) {
            return null;
        }
        return "https://cpu.example/" + codeId + "/" + appId;
    }
}
