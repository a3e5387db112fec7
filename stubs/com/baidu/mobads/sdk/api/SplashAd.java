// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) splash ad. load answers the listener on the main thread:
// with onAdFailed when the code id is empty, else loaded. show puts the ad (a view with its title) into the container
// and reports its present; a click on it reports a click; it is dismissed after SHOW_MILLIS.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final String codeId;
    private final SplashLpCloseListener listener;
    private boolean loaded;

    public SplashAd(Context context, String codeId, RequestParameters parameters, SplashLpCloseListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onAdFailed("no code id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText("Baidu splash " + codeId);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdPresent);
        handler.postDelayed(listener::onAdDismissed, SHOW_MILLIS);
    }
}
