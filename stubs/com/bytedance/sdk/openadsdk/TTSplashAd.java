// Stand-in for the CSJ ad SDK's splash ad (com.bytedance.sdk.openadsdk.TTSplashAd). Its view shows
// "Splash ad of <code id>" and a "skip" control; it fires onAdShow when shown, onAdClicked when clicked, onAdSkip when
// skip is clicked, and onAdTimeOver after SHOW_MILLIS if it is still on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {
    static final long SHOW_MILLIS = 5000;

    private final FrameLayout view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot slot) {
        view = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("Splash ad of " + slot.codeId);
        view.addView(ad);
        TextView skip = new TextView(context);
        skip.setText("skip");
        skip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
        TTAdNative.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, getInteractionType());
            }
            view.postDelayed(() -> {
                if (listener != null && view.isAttachedToWindow()) {
                    listener.onAdTimeOver();
                }
            }, SHOW_MILLIS);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** 3: opens a landing page. */
    private int getInteractionType() {
        return 3;
    }
}
