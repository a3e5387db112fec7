// Stand-in for the CSJ ad SDK's dislike dialog (com.bytedance.sdk.openadsdk.TTAdDislike). The stand-in's ads offer
// no dislike reasons, so no dialog is shown and the callback is never called.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }
}
