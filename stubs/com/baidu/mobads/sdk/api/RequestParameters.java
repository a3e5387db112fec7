// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) request parameters of feed and splash ads: a width or
// height above 0 sizes the feed ads' main picture; the other values the app sets are taken and dropped.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    int width;
    int height;

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setWidth(int width) {
            parameters.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            parameters.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
