/*
 * Same video card as VideoTemplate3 with its own layout. Allowing the gdt_ad_logo logo also makes
 * BaseTemplate remove an extra ImageView from the ad container, and the icon is reloaded as a
 * circle after the superclass loaded it with rounded corners.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

/**
 * 广告模板的视频布局（带视频）
 */
public class VideoTemplate5 extends VideoTemplate3 {

    public VideoTemplate5(Context context, IAdDataBinder adDataBinder, IAdStateListener adStateListener) {
        super(context, adDataBinder, adStateListener);
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }

    @Override
    public void bindAd() {
        super.bindAd();
        ImageUtils.loadCircleImage(getResContent(), iconView, adDataBinder.getNativeAd().getIconUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.card5_video_layout;
    }
}
