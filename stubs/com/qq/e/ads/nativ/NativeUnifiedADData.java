// Stand-in for the GDT ad SDK's (com.qq.e) self-render ad, as the app reads and binds it; NativeUnifiedADDataAdapter is
// the one implementation.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getPictureWidth();

    int getPictureHeight();

    /** 1: one big image, 3: three images, 2: video. */
    int getAdPatternType();

    boolean isAppAd();

    /** 0: not downloaded, 4: downloading (see getProgress). */
    int getAppStatus();

    int getProgress();

    int getECPM();

    void preloadVideo(VideoPreloadListener listener);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void resume();

    void destroy();
}
