// Stand-in for the GroMore mediation SDK's reward verdict (com.bytedance.msdk.api.reward.RewardItem).
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
