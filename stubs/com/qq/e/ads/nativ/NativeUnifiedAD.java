// Stand-in for the GDT ad SDK's (com.qq.e) self-render ad request. loadData answers the listener on the main thread:
// with an error when the code id is empty, else with the asked number of ads (at least one) made from the code id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String codeId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String codeId, NativeADUnifiedListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    /** A video ad plays at once in the media view bound to it: the policy and render setting are not used. */
    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onNoAD(new AdError(AdError.NO_CODE_ID, "no code id"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADDataAdapter(codeId, i));
            }
            listener.onADLoaded(ads);
        });
    }
}
