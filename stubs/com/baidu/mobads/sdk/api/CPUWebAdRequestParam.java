// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) parameters of a content web view (see CpuAdView): the
// builder takes the user id and drops it.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
