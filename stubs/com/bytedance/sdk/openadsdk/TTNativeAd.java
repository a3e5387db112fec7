// Stand-in for the CSJ ad SDK's self-render ad (com.bytedance.sdk.openadsdk.TTNativeAd). Its data comes from the
// request: ad number n (from 1) of code id c is titled "Ad n of c", has one image of the requested size, opens a
// landing page (interaction type 3) and starts no download. Registered click views fire onAdClicked, creative views
// onAdCreativeClick, and onAdShow fires when the registered root is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    private final Context context;
    private final String codeId;
    private final int number;
    private final TTImage image;
    private View adView;

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.codeId = slot.codeId;
        this.number = index + 1;
        this.image = new TTImage("file:///android_asset/csj/" + codeId + "/" + number + ".png", slot.imageWidth, slot.imageHeight);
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
        return new TTImage("file:///android_asset/csj/" + codeId + "/icon.png", 0, 0);
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(image);
    }

    /** Not a video ad: no cover image. */
    public TTImage getVideoCoverImage() {
        return null;
    }

    /** 3: one large image. */
    public int getImageMode() {
        return 3;
    }

    /** 3: opens a landing page. */
    public int getInteractionType() {
        return 3;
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
            view.setText(getTitle());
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
