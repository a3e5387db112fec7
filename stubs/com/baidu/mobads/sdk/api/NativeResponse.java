// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) feed ad, made by BaiduNativeManager from the code id, the
// ad's index and the request's size (1280x720 when none is given); the ad at index 1 downloads an app. The ads of a
// load take the SDK's creative kinds in turn: a big picture (the request's size), a small picture (200x150), several
// (three) pictures, a video (material type VIDEO), then a big picture again. A video ad's picture (its cover) is a
// picture of the local server; an XNativeView rendering it plays it: it shows the video's URL, on the local server.
// Once a view is registered: its exposure is reported when it is on screen (or at recordImpression), and a click on it
// or handleClick reports a click; handleClick on a download ad also starts its download (status 0, that is 0%, and
// onADStatusChanged).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NativeResponse {
    private static final int BIG = 0, SMALL = 1, SEVERAL = 2, VIDEO = 3;
    private final String codeId;
    private final int index;
    private final int width;
    private final int height;
    /** BIG, SMALL, SEVERAL or VIDEO: the ads of a load take them in turn */
    private final int kind;
    private int downloadStatus = -1;
    private AdInteractionListener listener;
    private boolean exposed;

    public enum MaterialType {
        IMAGE, VIDEO
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse(String codeId, int index, RequestParameters parameters) {
        this.codeId = codeId;
        this.index = index;
        this.width = parameters != null && parameters.width > 0 ? parameters.width : 1280;
        this.height = parameters != null && parameters.height > 0 ? parameters.height : 720;
        this.kind = index % 4;
    }

    public String getTitle() {
        return "Baidu ad " + codeId + "-" + index;
    }

    public String getDesc() {
        return "Description of Baidu ad " + codeId + "-" + index;
    }

    public String getIconUrl() {
        return "http://test.api.example/cdpb/img/baidu/" + codeId + "/" + index + "/icon.png";
    }

    public String getImageUrl() {
        return kind == VIDEO ? "http://test.api.example/cdpb/img/bid_1.png" : "http://test.api.example/cdpb/img/baidu/" + codeId + "/" + index + "/image.png";
    }

    public List<String> getMultiPicUrls() {
        String image = "http://test.api.example/cdpb/img/baidu/" + codeId + "/" + index + "/image";
        return kind == SEVERAL ? Arrays.asList(image + "-1.png", image + "-2.png", image + "-3.png") : Collections.<String>emptyList();
    }

    public int getMainPicWidth() {
        return kind == SMALL ? 200 : width;
    }

    public int getMainPicHeight() {
        return kind == SMALL ? 150 : height;
    }

    public String getBrandName() {
        return "Brand " + codeId;
    }

    public String getAppPackage() {
        return isNeedDownloadApp() ? "com.baidu.app" + index : "";
    }

    public boolean isNeedDownloadApp() {
        return index == 1;
    }

    /** -1: not downloaded, 0..100: downloading (percent). */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public MaterialType getMaterialType() {
        return kind == VIDEO ? MaterialType.VIDEO : MaterialType.IMAGE;
    }

    /** What XNativeView shows: a video ad's video, or the ad's title */
    String media() {
        return kind == VIDEO ? "http://test.api.example/cdpb/video/" + codeId + "-" + index + ".mp4" : getTitle();
    }

    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        this.listener = listener;
        view.setOnClickListener(this::handleClick);
        // View.post runs once the view is attached to a window
        view.post(() -> recordImpression(view));
    }

    public void recordImpression(View view) {
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposed();
        }
    }

    public void handleClick(View view) {
        boolean startsDownload = isNeedDownloadApp() && downloadStatus == -1;
        if (startsDownload) {
            downloadStatus = 0;
        }
        if (listener != null) {
            listener.onAdClick();
            if (startsDownload) {
                listener.onADStatusChanged();
            }
        }
    }
}
