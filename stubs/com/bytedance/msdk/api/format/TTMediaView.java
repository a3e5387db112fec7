// Stand-in for the GroMore mediation SDK's media (video/image) view (com.bytedance.msdk.api.format.TTMediaView): an
// empty frame, as the stand-in's ads have no video.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
