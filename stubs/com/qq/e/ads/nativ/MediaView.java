// Stand-in for the GDT ad SDK's (com.qq.e) view that a self-render ad's video is bound to.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
