// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) content (CPU) feed. loadAd answers the listener on the
// main thread: with an error when the code id is empty, else with one page of items (setPageSize, 10 by default) made
// from the code id, channel and page; items at odd indexes are ads, and every second ad downloads an app.
// A click on a download item starts its download (onAdStatusChanged); a dislike reports onDisLikeAdClick.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {
    public static final int NO_CODE_ID = 4001;
    private final String codeId;
    private final CPUAdListener listener;
    private int pageSize = 10;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int code);

        void onAdStatusChanged(String appPackageName);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public NativeCPUManager(Context context, String codeId, CPUAdListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    /** The request's settings are not used by the stand-in. */
    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The last argument is not used by the stand-in. */
    public void loadAd(final int page, final int channelId, boolean flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onAdError("no code id", NO_CODE_ID);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < pageSize; i++) {
                items.add(new CpuData(codeId + " channel " + channelId + " page " + page + " #" + i, i));
            }
            listener.onAdLoaded(items);
        });
    }

    private class CpuData implements IBasicCPUData {
        private final String name;
        private final int index;

        CpuData(String name, int index) {
            this.name = name;
            this.index = index;
        }

        @Override
        public String getType() {
            return index % 2 == 1 ? "ad" : "news";
        }

        @Override
        public String getTitle() {
            return "Baidu " + getType() + " " + name;
        }

        @Override
        public String getDesc() {
            return "Description of Baidu " + getType() + " " + name;
        }

        @Override
        public String getIconUrl() {
            return url("icon.png");
        }

        @Override
        public String getBrandName() {
            return "ad".equals(getType()) ? "Brand " + codeId : "";
        }

        @Override
        public String getAppPackageName() {
            return isNeedDownloadApp() ? "com.baidu.app" + index : "";
        }

        @Override
        public String getAppPermissionUrl() {
            return isNeedDownloadApp() ? url("permissions.html") : "";
        }

        @Override
        public boolean isNeedDownloadApp() {
            return index % 4 == 3;
        }

        @Override
        public int getActionType() {
            return isNeedDownloadApp() ? 2 : 1;
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.singletonList(url("image.png"));
        }

        @Override
        public List<String> getSmallImageUrls() {
            return Arrays.asList(url("small1.png"), url("small2.png"), url("small3.png"));
        }

        @Override
        public String getThumbUrl() {
            return url("thumb.png");
        }

        private String url(String file) {
            return "http://test.api.example/cdpb/img/baidu/" + codeId + "/" + index + "/" + file;
        }

        @Override
        public void handleClick(View view) {
            // a page item would open its page; a download item starts its download
            if (isNeedDownloadApp()) {
                listener.onAdStatusChanged(getAppPackageName());
            }
        }

        @Override
        public void onImpression(View view) {
            // the feed has no impression callback
        }

        @Override
        public void handleDislikeClick(View view, int position) {
            listener.onDisLikeAdClick(position, "not interested");
        }
    }
}
