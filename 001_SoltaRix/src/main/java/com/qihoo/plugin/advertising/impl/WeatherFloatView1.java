/*
 * Ad template view that inflates ad_template_weather_float_1 and, after the base binding, loads
 * the first image of the bound native ad into iv_img_0.
 */
package com.qihoo.plugin.advertising.impl;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class WeatherFloatView1 extends BaseTemplate {

    public WeatherFloatView1(Context context, IAdDataBinder adDataBinder, IAdStateListener adStateListener) {
        super(context, adDataBinder, adStateListener);
    }

    @Override
    public void bindAd() {
        // Base binding runs first, so this method only adds the image on top of what BaseTemplate
        // binds.
        super.bindAd();
        INativeAd adData = adDataBinder.getNativeAd();
        if (adData != null) {
            // Skips the image when the ad or its image list is null or empty; only index 0 is used
            // and later images are ignored.
            if (adData.getImageList() != null && adData.getImageList().size() > 0) {
                ImageView iv = findViewById(R.id.iv_img_0);
                String imgUrl = adData.getImageList().get(0);
                ImageUtils.loadImage(getResContent(), iv, imgUrl);
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_template_weather_float_1;
    }

    /**
     * Reports 0 rather than a measured width.
     */
    @Override
    public int getImageWidth() {
        return 0;
    }
}
