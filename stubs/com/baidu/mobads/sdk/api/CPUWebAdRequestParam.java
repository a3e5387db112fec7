// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) parameters of a content web view (see CpuAdView).
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    String customUserId;

    public static class Builder {
        private final CPUWebAdRequestParam param = new CPUWebAdRequestParam();

        public Builder setCustomUserId(String userId) {
            param.customUserId = userId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return param;
        }
    }
}
