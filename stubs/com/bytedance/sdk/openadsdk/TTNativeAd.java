// Stand-in for the CSJ ad SDK's self-render ad (com.bytedance.sdk.openadsdk.TTNativeAd). Its data comes from the
// request: ad number n (from 1) of code id c is titled "Ad n of c", has images of the requested size, opens a landing
// page (interaction type 3), or at an odd index is an app ad (4), and starts no download. The ads of a load take the
// SDK's image modes in turn: 3 one large image, 2 one small image, 4 three images, 5 a video, then 3 again. A video
// ad's cover is a picture of the local server, and its ad view (the media the app shows) plays the video at once: it
// shows the video's URL, on the local server. Registered click views fire onAdClicked, creative views
// onAdCreativeClick, and onAdShow fires when the registered root is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    private final Context context;
    private final String codeId;
    private final int number;
    /** The image modes that the ads of a load take in turn */
    private static final int[] IMAGE_MODES = {3, 2, 4, 5};
    private final int imageMode;
    private final List<TTImage> images = new ArrayList<>();
    private View adView;

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.codeId = slot.codeId;
        this.number = index + 1;
        this.imageMode = IMAGE_MODES[index % IMAGE_MODES.length];
        for (int i = 1; i <= (imageMode == 4 ? 3 : 1); i++) {
            images.add(new TTImage("http://test.api.example/cdpb/img/csj/" + codeId + "/" + number + "/image" + (imageMode == 4 ? "-" + i : "") + ".png",
                    slot.imageWidth, slot.imageHeight));
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "Ad " + number + " of " + codeId;
    }

    public String getDescription() {
        return "Description of ad " + number + " of " + codeId;
    }

    public String getSource() {
        return "csj";
    }

    public TTImage getIcon() {
        return new TTImage("http://test.api.example/cdpb/img/csj/" + codeId + "/" + number + "/icon.png", 0, 0);
    }

    public List<TTImage> getImageList() {
        return images;
    }

    /** A video ad's cover; null for the others. */
    public TTImage getVideoCoverImage() {
        return imageMode == 5 ? new TTImage("http://test.api.example/cdpb/img/bid_1.png", images.get(0).getWidth(), images.get(0).getHeight()) : null;
    }

    public int getImageMode() {
        return imageMode;
    }

    /** 3: opens a landing page; 4: an app ad. */
    public int getInteractionType() {
        return number % 2 == 0 ? TTAdConstant.INTERACTION_TYPE_DOWNLOAD : 3;
    }

    /** No downloads here, so no controller. */
    public DownloadStatusController getDownloadStatusController() {
        return null;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public View getAdView() {
        if (adView == null) {
            TextView view = new TextView(context);
            view.setText(imageMode == 5 ? "http://test.api.example/cdpb/video/" + codeId + "-" + number + ".mp4" : getTitle());
            adView = view;
        }
        return adView;
    }

    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener) {
        register(root, clickViews, creativeViews, listener);
    }

    void register(ViewGroup root, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews != null ? clickViews : Collections.<View>emptyList()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews != null ? creativeViews : Collections.<View>emptyList()) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        TTAdNative.whenShown(root, () -> listener.onAdShow(this));
    }

    public void destroy() {
    }
}
