// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) view of a feed ad's media: render() shows the ad's title,
// or plays a video ad: shows its video's URL; a click on the view reports to its click listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeViewClickListener clickListener;

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    public XNativeView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onNativeViewClick(this);
            }
        });
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(item.media());
        addView(title);
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        clickListener = listener;
    }
}
