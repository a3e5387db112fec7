// Stand-in for the GroMore mediation SDK's media (video/image) view (com.bytedance.msdk.api.format.TTMediaView): a
// frame, where a video ad bound to it plays (see nativeAd.TTNativeAd).
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
