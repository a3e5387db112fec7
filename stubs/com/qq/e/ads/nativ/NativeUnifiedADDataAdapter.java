// Stand-in for the GDT ad SDK's (com.qq.e) self-render ad object that NativeUnifiedAD hands out. Its data is made from
// the code id and the ad's index; ads at odd indexes are app (download) ads. The ads of a load take the SDK's pattern
// types in turn: 1 one big image, 3 three images, 2 a video, then 1 again. A video ad's image (its cover) is a
// picture of the local server; its video preloads at once (onVideoCached), and a media view bound to it plays it: it
// shows the video's URL, on the local server. Another ad's video fails (preload and media view answer its error).
// The app reads the ad item's JSON by reflection as getAdData().t.E: {"app_landing_page": 0, "ext": {"packagename":
// .., "appname": ..}}.
// Binding adds the SDK's logo to the container; a click on a bound view fires onADClicked (and starts an app ad's
// download: status 4, onADStatusChanged); the bound container's exposure fires onADExposed once it is on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedADDataAdapter implements NativeUnifiedADData {
    /** The pattern types that the ads of a load take in turn */
    private static final int[] PATTERN_TYPES = {1, 3, 2};
    /** The ad item, read by reflection (see the top). */
    public final Item t;
    private final String codeId;
    private final int index;
    private final int patternType;
    private int appStatus;
    private NativeADEventListener eventListener;

    /** An ad item: its JSON, read by reflection. */
    public static class Item {
        public final JSONObject E;

        Item(JSONObject json) {
            E = json;
        }
    }

    NativeUnifiedADDataAdapter(String codeId, int index) {
        this.codeId = codeId;
        this.index = index;
        this.patternType = PATTERN_TYPES[index % PATTERN_TYPES.length];
        JSONObject json = new JSONObject();
        try {
            json.put("app_landing_page", 0);
            json.put("ext", new JSONObject().put("packagename", "com.gdt.app" + index).put("appname", "App " + codeId + "-" + index));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        t = new Item(json);
    }

    /** The ad's inner data: this object (its field t is the ad item). */
    public Object getAdData() {
        return this;
    }

    @Override
    public String getTitle() {
        return "GDT ad " + codeId + "-" + index;
    }

    @Override
    public String getDesc() {
        return "Description of GDT ad " + codeId + "-" + index;
    }

    @Override
    public String getIconUrl() {
        return "http://test.api.example/cdpb/img/gdt/" + codeId + "/" + index + "/icon.png";
    }

    @Override
    public String getImgUrl() {
        return patternType == 2 ? "http://test.api.example/cdpb/img/bid_1.png" : "http://test.api.example/cdpb/img/gdt/" + codeId + "/" + index + "/image.png";
    }

    @Override
    public List<String> getImgList() {
        String image = "http://test.api.example/cdpb/img/gdt/" + codeId + "/" + index + "/image";
        return patternType == 3 ? Arrays.asList(image + "-1.png", image + "-2.png", image + "-3.png") : Collections.<String>emptyList();
    }

    @Override
    public int getPictureWidth() {
        return 1280;
    }

    @Override
    public int getPictureHeight() {
        return 720;
    }

    @Override
    public int getAdPatternType() {
        return patternType;
    }

    @Override
    public boolean isAppAd() {
        return index % 2 == 1;
    }

    @Override
    public int getAppStatus() {
        return appStatus;
    }

    /** A started download stays at 0%: the stand-in downloads nothing. */
    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public int getECPM() {
        return 100;
    }

    @Override
    public void preloadVideo(final VideoPreloadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (patternType == 2) {
                listener.onVideoCached();
            } else {
                listener.onVideoCacheFailed(AdError.NO_VIDEO, "no video");
            }
        });
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        // The SDK's logo: a placeholder (a solid blue bar) placed by logoParams, at the container's bottom right when
        // none are given
        ImageView logo = new ImageView(context);
        logo.setImageDrawable(new ColorDrawable(0xFF1E6FD9));
        float density = context.getResources().getDisplayMetrics().density;
        container.addView(logo, logoParams != null ? logoParams
                : new FrameLayout.LayoutParams((int) (40 * density), (int) (14 * density), Gravity.BOTTOM | Gravity.END));
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> click());
            }
        }
        // View.post runs once the container is attached to a window
        container.post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    private void click() {
        boolean startsDownload = isAppAd() && appStatus == 0;
        if (startsDownload) {
            appStatus = 4;
        }
        if (eventListener != null) {
            eventListener.onADClicked();
            if (startsDownload) {
                eventListener.onADStatusChanged();
            }
        }
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void bindMediaView(MediaView mediaView, VideoOption option, final NativeADMediaListener listener) {
        if (patternType == 2) {
            TextView video = new TextView(mediaView.getContext());
            video.setText("http://test.api.example/cdpb/video/" + codeId + "-" + index + ".mp4");
            mediaView.addView(video);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onVideoError(new AdError(AdError.NO_VIDEO, "no video")));
    }

    @Override
    public void resume() {
        // a video plays through at once, so nothing resumes
    }

    @Override
    public void destroy() {
        eventListener = null;
    }
}
