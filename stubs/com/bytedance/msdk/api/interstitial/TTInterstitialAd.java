// Stand-in for the GroMore mediation SDK's interstitial (com.bytedance.msdk.api.interstitial.TTInterstitialAd). A load
// answers onInterstitialLoad, or onInterstitialLoadFail for an empty code id. showAd shows "Interstitial ad of
// <code id>" in a dialog: shown, it fires onInterstitialShow; clicked, onInterstitialAdClick; dismissed,
// onInterstitialClosed.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTInterstitialAd extends TTLoadBase {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot slot, TTInterstitialAdLoadCallback callback) {
        answer(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Interstitial ad of " + adUnitId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClick();
            }
        });
        whenShown(view, () -> {
            if (listener != null) {
                listener.onInterstitialShow();
            }
        });
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialClosed();
            }
        });
        dialog.show();
    }
}
