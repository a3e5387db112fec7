// Stand-in for the GroMore mediation SDK's native ad (com.bytedance.msdk.api.nativeAd.TTNativeAd). Its data comes from
// the request: ad number n (from 1) of code id c is titled "Ad n of c", has images of the requested size and opens a
// landing page (interaction type 3), or at an odd index is an app ad (4). The ads of a load take the SDK's image modes
// in turn: 3 one large image, 2 one small image, 4 three images, 5 a video, then 3 again; a video ad's image (its
// cover) is a picture of the local server. As a self-render ad, registerView makes the click and creative views fire
// onAdClick and the root fire onAdShow when shown; a video ad plays in the view binder's media view (a TTMediaView),
// which shows the video's URL (on the local server), and when shown it plays through at once: onVideoStart,
// onVideoCompleted. As a template ad, render() answers onRenderSuccess with the image size on the main thread, and its
// express view fires onAdShow when shown and onAdClick when clicked; its "dislike" control opens the dislike dialog
// that setDislikeCallback set.
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.format.TTMediaView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TTNativeAd extends TTLoadBase {
    /** The image modes that the ads of a load take in turn */
    private static final int[] IMAGE_MODES = {3, 2, 4, 5};
    private final Context context;
    private final int number;
    private final int imageWidth;
    private final int imageHeight;
    private final int imageMode;
    private TTNativeAdListener listener;
    private TTVideoListener videoListener;
    private View expressView;
    private TTAdDislike dislike;

    TTNativeAd(Context context, String adUnitId, AdSlot slot, int index) {
        super(adUnitId);
        this.context = context;
        this.number = index + 1;
        this.imageWidth = slot.getImageWidth();
        this.imageHeight = slot.getImageHeight();
        this.imageMode = IMAGE_MODES[index % IMAGE_MODES.length];
    }

    public String getTitle() {
        return "Ad " + number + " of " + adUnitId;
    }

    public String getDescription() {
        return "Description of ad " + number + " of " + adUnitId;
    }

    public String getSource() {
        return "gromore";
    }

    public String getIconUrl() {
        return "http://test.api.example/cdpb/img/gromore/" + adUnitId + "/" + number + "/icon.png";
    }

    public String getImageUrl() {
        return imageMode == 5 ? "http://test.api.example/cdpb/img/bid_1.png" : "http://test.api.example/cdpb/img/gromore/" + adUnitId + "/" + number + "/image.png";
    }

    public List<String> getImageList() {
        String image = "http://test.api.example/cdpb/img/gromore/" + adUnitId + "/" + number + "/image";
        return imageMode == 4 ? Arrays.asList(image + "-1.png", image + "-2.png", image + "-3.png") : Collections.singletonList(getImageUrl());
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getAdImageMode() {
        return imageMode;
    }

    /** 3: opens a landing page; 4: an app ad. */
    public int getInteractionType() {
        return number % 2 == 0 ? 4 : 3;
    }

    /** 0: no real ad network behind the stand-in. */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public void setTTNativeAdListener(TTNativeAdListener listener) {
        this.listener = listener;
    }

    public void setTTVideoListener(TTVideoListener listener) {
        videoListener = listener;
    }

    public void registerView(Activity activity, ViewGroup root, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        for (View view : clickViews != null ? clickViews : Collections.<View>emptyList()) {
            view.setOnClickListener(v -> clicked());
        }
        for (View view : creativeViews != null ? creativeViews : Collections.<View>emptyList()) {
            view.setOnClickListener(v -> clicked());
        }
        whenShown(root, this::shown);
        View media = imageMode == 5 ? root.findViewById(binder.mediaViewId) : null;
        if (media instanceof TTMediaView) {
            TextView video = new TextView(context);
            video.setText("http://test.api.example/cdpb/video/" + adUnitId + "-" + number + ".mp4");
            ((TTMediaView) media).addView(video);
            whenShown(media, () -> {
                if (videoListener != null) {
                    videoListener.onVideoStart();
                    videoListener.onVideoCompleted();
                }
            });
        }
    }

    public void render() {
        post(() -> {
            if (listener instanceof TTNativeExpressAdListener) {
                ((TTNativeExpressAdListener) listener).onRenderSuccess(imageWidth, imageHeight);
            }
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            LinearLayout view = new LinearLayout(context);
            TextView title = new TextView(context);
            title.setText(getTitle());
            view.addView(title);
            TextView dislikeButton = new TextView(context);
            dislikeButton.setText("dislike");
            dislikeButton.setOnClickListener(v -> {
                if (dislike != null) {
                    dislike.showDislikeDialog();
                }
            });
            view.addView(dislikeButton);
            view.setOnClickListener(v -> clicked());
            whenShown(view, this::shown);
            expressView = view;
        }
        return expressView;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
        dislike = getDislikeDialog(activity);
        dislike.setDislikeCallback(callback);
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    public void resume() {
    }

    public void destroy() {
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    private void shown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
