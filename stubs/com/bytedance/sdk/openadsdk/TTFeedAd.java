// Stand-in for the CSJ ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd): a TTNativeAd from a feed load.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }
}
