// Stand-in for the GroMore mediation SDK's base of every ad object (com.bytedance.msdk.api.base.TTLoadBase). The ad
// unit id given to an ad object's constructor is the code id it loads; the stand-in fills each request itself, so that
// id is also the network's rit id. Loads answer on the main thread: an empty code id fails, otherwise they load.
package com.bytedance.msdk.api.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

public class TTLoadBase {
    protected static final int ERROR_EMPTY_CODE_ID = 40000;

    protected final String adUnitId;

    protected TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    protected void answer(Runnable loaded, Consumer<AdError> failed) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new AdError(ERROR_EMPTY_CODE_ID, "empty code id"));
            } else {
                loaded.run();
            }
        });
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs {@code shown} once, when the view is (or next gets) attached to a window. */
    protected static void whenShown(View view, final Runnable shown) {
        if (view.isAttachedToWindow()) {
            post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
