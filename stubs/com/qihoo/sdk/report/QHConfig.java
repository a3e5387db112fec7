// Stand-in for the QDAS statistics SDK's QHConfig (analytics services are not rebuilt): it keeps the app key.
package com.qihoo.sdk.report;

import android.content.Context;

public class QHConfig {
    public static String appKey;

    public static void setAppkey(Context context, String appKey) {
        QHConfig.appKey = appKey;
    }

    public static void openAutoCollectNativeCrash() {
    }
}
