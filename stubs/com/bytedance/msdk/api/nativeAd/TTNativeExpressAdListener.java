// Stand-in for the GroMore mediation SDK's template ad listener (com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener).
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

public interface TTNativeExpressAdListener extends TTNativeAdListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}
