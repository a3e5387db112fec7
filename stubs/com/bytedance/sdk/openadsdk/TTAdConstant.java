// Stand-in for the CSJ ad SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** The interaction type of an app-download ad (the project's code also tests for 4). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
