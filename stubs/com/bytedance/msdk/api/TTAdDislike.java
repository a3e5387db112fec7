// Stand-in for the GroMore mediation SDK's dislike dialog (com.bytedance.msdk.api.TTAdDislike): a list dialog with one
// reason; showing it fires onShow, choosing the reason onSelected, cancelling it onCancel.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.AlertDialog;

public final class TTAdDislike {
    static final String REASON = "不感兴趣";

    private final Activity activity;
    private TTDislikeCallback callback;

    public TTAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(TTDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{REASON}, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASON);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        if (callback != null) {
            callback.onShow();
        }
    }
}
