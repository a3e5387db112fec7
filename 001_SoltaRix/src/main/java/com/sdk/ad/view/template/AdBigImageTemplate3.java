/*
 * Big-image card on BaseTemplate3 that draws the ad's first image with rounded corners in one
 * image view.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate3;

public class AdBigImageTemplate3 extends BaseTemplate3 {
    /**
     * Assigned in bindViews; AdBigImageTemplate5 reassigns it after this class's lookup because
     * its layout uses another id.
     */
    public ImageView singleImage;

    public AdBigImageTemplate3(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.singleImage = (ImageView) findViewById(R.id.gdt_item_ad_single_image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card3_big_img_layout;
    }

    @Override
    public void bindAd() {
        super.bindAd();
        // Corner radius 10 is passed to ImageUtils; the image list must hold at least one entry.
        ImageUtils.loadImageWithRadius(getResContent(), this.singleImage, this.adDataBinder.getNativeAd().getImageList().get(0), 10);
    }

    @Override
    public int getMainImageId() {
        return R.id.gdt_item_ad_single_image;
    }
}
