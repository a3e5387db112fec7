// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) feed ad, made by BaiduNativeManager from the code id, the
// ad's index and the request's size (1280x720 when none is given); the ad at index 1 downloads an app.
// Once a view is registered: its exposure is reported when it is on screen (or at recordImpression), and a click on it
// or handleClick reports a click; handleClick on a download ad also starts its download (status 0, that is 0%, and
// onADStatusChanged).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeResponse {
    private final String codeId;
    private final int index;
    private final int width;
    private final int height;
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
    }

    public String getTitle() {
        return "Baidu ad " + codeId + "-" + index;
    }

    public String getDesc() {
        return "Description of Baidu ad " + codeId + "-" + index;
    }

    public String getIconUrl() {
        return "http://localhost/baidu/" + codeId + "/" + index + "/icon.png";
    }

    public String getImageUrl() {
        return "http://localhost/baidu/" + codeId + "/" + index + "/image.png";
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return width;
    }

    public int getMainPicHeight() {
        return height;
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
        return MaterialType.IMAGE;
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
