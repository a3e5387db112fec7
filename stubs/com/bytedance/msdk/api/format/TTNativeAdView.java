// Stand-in for the GroMore mediation SDK's native ad root view (com.bytedance.msdk.api.format.TTNativeAdView): a
// plain frame that holds the app's ad layout.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context) {
        super(context);
    }
}
