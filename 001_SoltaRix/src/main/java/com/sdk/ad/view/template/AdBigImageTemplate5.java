/*
 * Variant of AdBigImageTemplate3 with its own layout, where the single image view is found by a
 * different id and the first ad image is also drawn as a circle in the icon view.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public class AdBigImageTemplate5 extends AdBigImageTemplate3 {
    public AdBigImageTemplate5(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Overwrites the view the parent looked up, so this must come after super.bindViews.
        this.singleImage = (ImageView) findViewById(R.id.img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card5_big_img_layout;
    }

    @Override
    public void bindAd() {
        super.bindAd();
        // super.bindAd already loaded the rounded image into singleImage; the same first image
        // then goes into iconView as a circle.
        ImageUtils.loadCircleImage(getResContent(), this.iconView, this.adDataBinder.getNativeAd().getImageList().get(0));
    }

    @Override
    public int getMainImageId() {
        return R.id.img;
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }
}
