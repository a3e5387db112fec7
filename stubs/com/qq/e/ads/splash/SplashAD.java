// Stand-in for the GDT ad SDK's (com.qq.e) splash ad. fetchAdOnly answers the listener on the main thread: with an
// error when the code id is empty, else loaded. showAd puts the ad (a view with its title) into the container and
// reports its present and exposure; a click on it reports a click; it is dismissed after SHOW_MILLIS.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final long SHOW_MILLIS = 5000;
    private final String codeId;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String codeId, SplashADListener listener, int fetchDelay) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onNoAD(new AdError(AdError.NO_CODE_ID, "no code id"));
                return;
            }
            loaded = true;
            // the ad may be shown for half an hour
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText("GDT splash " + codeId);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        handler.postDelayed(listener::onADDismissed, SHOW_MILLIS);
    }

    public int getECPM() {
        return 100;
    }
}
