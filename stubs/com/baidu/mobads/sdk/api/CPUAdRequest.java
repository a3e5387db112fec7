// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) content (CPU) request parameters: the builder takes the
// values the app sets and drops them (the stand-in's content feed is made from the code id, channel and page).
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
