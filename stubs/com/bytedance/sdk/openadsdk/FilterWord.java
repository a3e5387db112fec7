// Stand-in for the CSJ ad SDK's dislike reason (com.bytedance.sdk.openadsdk.FilterWord); the stand-in makes none.
package com.bytedance.sdk.openadsdk;

public final class FilterWord {
}
