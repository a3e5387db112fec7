// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) content (CPU) view: it shows which content channel of
// which code id it stands for.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CpuAdView extends FrameLayout {
    public CpuAdView(Context context, String codeId, int channelId, CPUWebAdRequestParam param) {
        super(context);
        TextView text = new TextView(context);
        text.setText("Baidu content " + codeId + " channel " + channelId);
        addView(text);
    }
}
