// Stand-in for the GroMore mediation SDK's splash ad (com.bytedance.msdk.api.splash.TTSplashAd). A load answers
// onSplashAdLoadSuccess at once (so its timeout never runs out), or onSplashAdLoadFail for an empty code id. showAd
// puts "Splash ad of <code id>" into the container: shown, it fires onAdShow; clicked, onAdClicked; after SHOW_MILLIS
// still on screen, onAdDismiss.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTSplashAd extends TTLoadBase {
    static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private TTSplashAdListener listener;

    public TTSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    /** {@code networkRequestInfo} (a fallback network to ask) is always null here and not used. */
    public void loadAd(AdSlot slot, Object networkRequestInfo, TTSplashAdLoadCallback callback, int timeout) {
        answer(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("Splash ad of " + adUnitId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
            view.postDelayed(() -> {
                if (listener != null && view.isAttachedToWindow()) {
                    listener.onAdDismiss();
                }
            }, SHOW_MILLIS);
        });
        container.addView(view);
    }
}
