// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) feed ad request. loadFeedAd answers the listener on the
// main thread: with onNoAd when the code id is empty, else with FEED_COUNT ads made from the code id and the
// parameters' size (see NativeResponse).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    public static final int NO_CODE_ID = 4001;
    /** The number of ads a feed request answers with (the request gives none): one of each kind (see NativeResponse). */
    public static final int FEED_COUNT = 4;
    private final String codeId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public BaiduNativeManager(Context context, String codeId) {
        this.codeId = codeId;
    }

    public void loadFeedAd(final RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(codeId)) {
                listener.onNoAd(NO_CODE_ID, "no code id");
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            for (int i = 0; i < FEED_COUNT; i++) {
                ads.add(new NativeResponse(codeId, i, parameters));
            }
            listener.onNativeLoad(ads);
        });
    }
}
