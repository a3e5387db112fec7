// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) content (CPU) request parameters: the values the app
// sets, kept as they are.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    int downloadAppConfirmPolicy;
    String customUserId;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            request.customUserId = userId;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
