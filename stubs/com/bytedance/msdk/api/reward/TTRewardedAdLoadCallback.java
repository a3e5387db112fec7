// Stand-in for the GroMore mediation SDK's reward video load callback (com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback).
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError error);
}
