// Stand-in for the QDAS statistics SDK's QHConfig (analytics services are not rebuilt): it takes the settings and
// drops them.
package com.qihoo.sdk.report;

import android.content.Context;

public class QHConfig {
    public static void setAppkey(Context context, String appKey) {
    }

    public static void openAutoCollectNativeCrash() {
    }
}
