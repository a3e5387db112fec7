// Stand-in for the CSJ ad SDK's dislike reasons of an express ad (com.bytedance.sdk.openadsdk.DislikeInfo): none.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public final class DislikeInfo {
    DislikeInfo() {
    }

    public List<FilterWord> getFilterWords() {
        return Collections.emptyList();
    }
}
