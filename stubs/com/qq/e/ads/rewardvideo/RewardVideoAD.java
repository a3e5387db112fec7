// Stand-in for the GDT ad SDK's (com.qq.e) reward video. loadAD answers the listener on the main thread: with an error
// when the code id is empty, else loaded and cached. showAD plays the video through on the main thread: show, exposure,
// completion, the reward (a map holding the code id) and close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class RewardVideoAD {
    private final String codeId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener, boolean volumeOn) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onError(new AdError(AdError.NO_CODE_ID, "no code id"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(Collections.<String, Object>singletonMap("codeId", codeId));
            listener.onADClose();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public int getECPM() {
        return 100;
    }
}
