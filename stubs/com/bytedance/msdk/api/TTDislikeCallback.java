// Stand-in for the GroMore mediation SDK's dislike dialog callback (com.bytedance.msdk.api.TTDislikeCallback).
package com.bytedance.msdk.api;

public interface TTDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
