// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) start-up config: an ad service is not rebuilt here, so it
// takes the app id the app starts it with and drops it.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
