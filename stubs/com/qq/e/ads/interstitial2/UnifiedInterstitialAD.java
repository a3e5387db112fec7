// Stand-in for the GDT ad SDK's (com.qq.e) interstitial and full-screen video ad. loadAD / loadFullScreenAD answer the
// listener on the main thread: with an error when the code id is empty, else received (and, full-screen, its video
// cached) and rendered. show / showFullScreenAD run the ad through on the main thread: opened, exposure, closed.
// After destroy() the listener hears nothing more.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String codeId;
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Context context, String codeId, UnifiedInterstitialADListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    /** The stand-in's ad has no video: the option is not used. */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(final boolean fullScreen) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l == null) {
                return;
            }
            if (TextUtils.isEmpty(codeId)) {
                l.onNoAD(new AdError(AdError.NO_CODE_ID, "no code id"));
                return;
            }
            l.onADReceive();
            if (fullScreen) {
                l.onVideoCached();
            }
            l.onRenderSuccess();
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l != null) {
                l.onADOpened();
                l.onADExposure();
                l.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public int getECPM() {
        return 100;
    }

    /** Closes the shown ad; the stand-in's ad has already closed itself when its show ran through. */
    public void close() {
    }

    public void destroy() {
        listener = null;
    }
}
