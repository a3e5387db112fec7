// Stand-in for the CSJ ad SDK's draw (full-screen video feed) ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd): a feed ad
// registered without a dislike view; its ad view stands in for the video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        register(root, clickViews, creativeViews, listener);
    }
}
