// Stand-in for the CSJ ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot): it keeps the values the stand-in
// builds its ads from (code id, count, sizes, reward); the others are taken and dropped.
package com.bytedance.sdk.openadsdk;

/**
 * Builds an ad request whose package-private fields the other stub ad classes read directly when
 * they make their ads.
 */
public final class AdSlot {
    String codeId;
    int adCount;
    int imageWidth;
    int imageHeight;
    float expressWidth;
    float expressHeight;
    String rewardName;
    int rewardAmount;

    AdSlot() {
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * This setter and the next four drop their argument in this stub, whereas the real builder
         * records each value on the slot.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
