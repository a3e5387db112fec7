// Stand-in for the CSJ ad SDK's splash ad (com.bytedance.sdk.openadsdk.TTSplashAd). Its view shows
// "Splash ad of <code id>"; it fires onAdShow when shown, onAdClicked when clicked, and onAdTimeOver after
// SHOW_MILLIS if it is still on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    static final long SHOW_MILLIS = 5000;

    private final TextView view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot slot) {
        view = new TextView(context);
        view.setText("Splash ad of " + slot.codeId);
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
