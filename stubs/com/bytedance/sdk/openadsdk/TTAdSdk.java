// Stand-in for the CSJ ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): an ad service is not rebuilt here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Nothing to set up: the stand-in answers every load itself. */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
