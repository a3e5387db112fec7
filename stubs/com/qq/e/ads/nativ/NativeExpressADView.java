// Stand-in for the GDT ad SDK's (com.qq.e) template (express) ad view, sized as asked. render() fills it with the ad's
// title and a close mark and reports success; once on screen it reports its exposure; a click on it reports a click,
// a click on the close mark reports its close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final AdData data;
    private final NativeExpressAD.NativeExpressADListener listener;

    /** The data the view shows. */
    public static class AdData {
        private final String title;

        AdData(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    NativeExpressADView(Context context, String title, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.data = new AdData(title);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    }

    public void render() {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(data.getTitle());
        addView(title);
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> listener.onADClicked(this));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(this));
        // View.post runs once the view is attached to a window
        post(() -> listener.onADExposure(this));
    }

    public AdData getBoundData() {
        return data;
    }

    public int getECPM() {
        return 100;
    }
}
