// Stand-in for the Torch ad SDK's (com.ak.torch) semi-native ad, made by TorchSemiNativeAdLoader from the ad space id
// and the ad's index; ads at odd indexes are app ads (action type 2), the others open a page (action type 1). The ads
// of a load take the SDK's creative kinds in turn: a picture, pictures (an image list of three), a video (hasVideo),
// then a picture again. A video ad's content picture (its cover) is a picture of the local server, and the media view
// bound to it plays it at once: it shows the video's URL, on the local server.
// Once bound: its exposure is reported when the root view is on screen, and a click on a bound view reports a click
// and starts an app ad's download. An app ad's status: 0 not downloaded, 1 downloading, 2 paused (-1 for a page ad);
// changeDownloadStatus starts, pauses or continues the download, and each step is told to the download listener.
// After onAdClosed() the ad reports nothing more.
package com.ak.torch.core.ad;

import android.view.View;
import android.widget.TextView;

import com.ak.torch.base.listener.TorchDownloadListener;
import com.ak.torch.common.presenter.TorchEventListener;
import com.ak.torch.core.view.TorchNativeMediaView;
import com.ak.torch.core.view.TorchNativeRootView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TorchSemiNativeAd {
    private final String spaceId;
    private final int index;
    /** 0 a picture, 1 pictures, 2 a video: the ads of a load take them in turn */
    private final int kind;
    private int appStatus;
    private boolean closed;
    private TorchEventListener<TorchSemiNativeAd> eventListener;
    private TorchDownloadListener downloadListener;

    public TorchSemiNativeAd(String spaceId, int index) {
        this.spaceId = spaceId;
        this.index = index;
        this.kind = index % 3;
        this.appStatus = getActionType() == 2 ? 0 : -1;
    }

    public String getTitle() {
        return "Torch ad " + spaceId + "-" + index;
    }

    public String getDescription() {
        return "Description of Torch ad " + spaceId + "-" + index;
    }

    public String getContentImg() {
        return kind == 2 ? "http://test.api.example/cdpb/img/bid_1.png" : "http://test.api.example/cdpb/img/torch/" + spaceId + "/" + index + "/image.png";
    }

    public List<String> getImageList() {
        String image = "http://test.api.example/cdpb/img/torch/" + spaceId + "/" + index + "/image";
        return kind == 1 ? Arrays.asList(image + "-1.png", image + "-2.png", image + "-3.png") : Collections.<String>emptyList();
    }

    public int getImageWidth() {
        return 1280;
    }

    public int getImageHeight() {
        return 720;
    }

    public boolean hasVideo() {
        return kind == 2;
    }

    public int getActionType() {
        return index % 2 == 1 ? 2 : 1;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public String getButtonText() {
        return getActionType() == 2 ? "Download" : "View";
    }

    public int getAdSourceId() {
        return 1;
    }

    public String getAdSourceName() {
        return "Torch";
    }

    public void bindAdToView(TorchNativeRootView rootView, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> click());
            }
        }
        if (rootView != null) {
            // View.post runs once the view is attached to a window
            rootView.post(() -> {
                if (!closed && eventListener != null) {
                    eventListener.onAdShow(this);
                }
            });
        }
    }

    private void click() {
        if (closed) {
            return;
        }
        if (eventListener != null) {
            eventListener.onAdClick(this);
        }
        if (appStatus == 0) {
            changeDownloadStatus();
        }
    }

    public void bindMediaView(TorchNativeMediaView mediaView) {
        if (hasVideo()) {
            TextView video = new TextView(mediaView.getContext());
            video.setText("http://test.api.example/cdpb/video/" + spaceId + "-" + index + ".mp4");
            mediaView.addView(video);
        }
    }

    public void setEventListener(TorchEventListener<TorchSemiNativeAd> listener) {
        eventListener = listener;
    }

    public void setDownloadListener(TorchDownloadListener listener) {
        downloadListener = listener;
    }

    public void changeDownloadStatus() {
        if (getActionType() != 2) {
            return;
        }
        int before = appStatus;
        appStatus = before == 1 ? 2 : 1;
        if (downloadListener != null) {
            if (before == 0) {
                downloadListener.onDownloadStart(this);
            } else if (before == 1) {
                downloadListener.onDownloadPaused(this);
            } else {
                downloadListener.onDownloadContinued(this);
            }
        }
    }

    public void onAdClosed() {
        closed = true;
    }
}
