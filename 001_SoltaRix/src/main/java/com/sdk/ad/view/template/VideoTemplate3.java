/*
 * Renders a video ad card on top of BaseTemplate3. During construction, bindViews finds the media
 * root and poster, asks the binder for a media container and fills the root with it, and bindAd
 * then hands that container to the binder. A video listener hides the poster once the video is
 * cached and shows the cover image on error. Without a media container the cover image is shown at
 * once.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.view.template.base.BaseTemplate3;

/**
 * 广告模板的视频布局（带视频）
 */
public class VideoTemplate3 extends BaseTemplate3 {
    /**
     * Both fields are set from bindViews, which runs inside the superclass constructor. They must
     * keep having no initializer, since a Java field initializer would run after that constructor
     * and reset them to null.
     */
    public View mediaView;
    public ImageView posterView;

    public VideoTemplate3(Context context, IAdDataBinder adDataBinder, IAdStateListener adStateListener) {
        super(context, adDataBinder, adStateListener);
    }

    @Override
    public void bindAd() {
        super.bindAd();
        if (mediaView != null) {
            adDataBinder.bindMediaView(mediaView, new IAdVideoListener() {
                @Override
                public void onVideoCached() {
                    if (posterView != null) {
                        posterView.setVisibility(GONE);
                    }
                }

                @Override
                public void onVideoError() {
                    if (posterView != null) {
                        posterView.setVisibility(VISIBLE);
                        ImageUtils.loadImage(getResContent(), posterView, adDataBinder.getNativeAd().getVideoCoverImage());
                    }
                }
            });
        } else if (posterView != null) {
            posterView.setVisibility(VISIBLE);
            ImageUtils.loadImage(getResContent(), posterView, adDataBinder.getNativeAd().getVideoCoverImage());
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mediaViewRoot = (FrameLayout) findViewById(R.id.media_view_root);
        // Container type 1 is requested here, while BaseTemplate asks for type 0 for its outer
        // container; a null result leaves only the poster branch in bindAd.
        mediaView = adDataBinder.getAdContainer(adDataBinder.getPluginContext(), 1);
        posterView = (ImageView) findViewById(R.id.img_poster);
        if (mediaView != null) {
            // Width and height -1 are MATCH_PARENT, so the media view fills the root; the layout
            // must contain media_view_root whenever the binder returns a view.
            mediaViewRoot.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public int getMediaViewIdId() {
        // BaseTemplate.bindAd passes this id into the AdConfig builder; it is 0 when no media view
        // was created.
        return mediaView == null ? 0 : mediaView.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.card3_video_layout;
    }
}
