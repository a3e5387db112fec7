/*
 * Interstitial ad view that loads the first ad image by URL into one image view and tells the
 * state listener the ad closed whenever the view is detached from its window.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class AdInterstitialRenderTemplate1 extends BaseTemplate {
    public View closeButton;
    public ImageView mainImage;

    public AdInterstitialRenderTemplate1(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.mainImage = (ImageView) findViewById(R.id.ad_image);
        this.closeButton = findViewById(R.id.btn_close);
    }

    @Override
    public void bindAd() {
        super.bindAd();
        // Unlike the other templates this loads by URL without getResContent; the list needs at
        // least one image.
        ImageUtils.loadImageByUrl(this.mainImage, this.adDataBinder.getNativeAd().getImageList().get(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_interstitial_render;
    }

    @Override
    public int getMainImageId() {
        return R.id.ad_image;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Fires on each detach, so removing the view from its window counts as closing the ad; no
        // listener means no callback.
        IAdStateListener iAdStateListener = this.adStateListener;
        if (iAdStateListener != null) {
            iAdStateListener.onAdClosed(this.adDataBinder.getAdRequestNative(), this);
        }
    }

    @Override
    public boolean usesPadding() {
        return false;
    }
}
