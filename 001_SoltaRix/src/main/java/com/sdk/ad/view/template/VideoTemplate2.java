/*
 * Video ad card: bindViews gets a media view from the data binder and places it to fill the video
 * frame, and bindAd hands that view back to the binder with a listener that toggles a poster
 * image. The poster shows the video cover image when there is no media view or the video reports
 * an error, and is hidden once the video is cached.
 */
package com.sdk.ad.view.template;

import SoltaRix.DensityUtils;
import SoltaRix.ImageUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class VideoTemplate2 extends BaseTemplate {
    /**
     * Null when the binder supplies no container; getMediaViewIdId then reports 0.
     */
    public View mediaView;
    public ImageView posterImage;

    public VideoTemplate2(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_video;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.mediaViewRoot = (FrameLayout) findViewById(R.id.ad_video);
        this.posterImage = (ImageView) findViewById(R.id.img_poster);
        // With limited heights the video frame is fixed at 170 dp.
        if (this.adDataBinder.isLimitImgHeight()) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mediaViewRoot.getLayoutParams();
            marginLayoutParams.height = DensityUtils.dpToPx(170.0f);
            this.mediaViewRoot.setLayoutParams(marginLayoutParams);
        }
        IAdDataBinder iAdDataBinder = this.adDataBinder;
        // The container is built with the binder's plugin context and may be null.
        this.mediaView = iAdDataBinder.getAdContainer(iAdDataBinder.getPluginContext(), 1);
        View view = this.mediaView;
        if (view != null) {
            // -1, -1 are MATCH_PARENT, so the media view fills the frame.
            this.mediaViewRoot.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public int getMediaViewIdId() {
        return this.mediaView == null ? 0 : this.mediaView.getId();
    }

    @Override
    public void bindAd() {
        super.bindAd();
        if (this.mediaView != null) {
            // The poster stays hidden once the video is cached and returns on a video error.
            this.adDataBinder.bindMediaView(this.mediaView, new IAdVideoListener() {
                @Override
                public void onVideoCached() {
                    // The poster view may be absent from the layout, so each use checks for null.
                    if (VideoTemplate2.this.posterImage != null) {
                        VideoTemplate2.this.posterImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onVideoError() {
                    if (VideoTemplate2.this.posterImage != null) {
                        VideoTemplate2.this.posterImage.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(VideoTemplate2.this.getResContent(), VideoTemplate2.this.posterImage, VideoTemplate2.this.adDataBinder.getNativeAd().getVideoCoverImage());
                    }
                }
            });
        } else if (this.posterImage != null) {
            // Without a media view the cover image is the only content shown.
            this.posterImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getResContent(), this.posterImage, this.adDataBinder.getNativeAd().getVideoCoverImage());
        }
    }
}
