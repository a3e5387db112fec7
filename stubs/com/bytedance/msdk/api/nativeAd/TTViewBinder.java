// Stand-in for the GroMore mediation SDK's view-id binder (com.bytedance.msdk.api.nativeAd.TTViewBinder). The app's
// own templates fill the views, so the stand-in reads only the media view's id (where a video ad plays): the builder
// takes the other ids and drops them.
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public final class TTViewBinder {
    final int mediaViewId;

    TTViewBinder(int mediaViewId) {
        this.mediaViewId = mediaViewId;
    }

    public static class Builder {
        private int mediaViewId;

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder decriptionTextId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public Builder addExtras(Map<String, Integer> extras) {
            return this;
        }

        public TTViewBinder build() {
            return new TTViewBinder(mediaViewId);
        }
    }
}
