/*
 * Shows a native ad as a single full-width image under BaseTemplate's common views, scaling the
 * image view's height from the ad's reported image size. bindAd loads the first image and then
 * sets the height, with the same cap and fallback rules as the other big-image cards;
 * SmallImgTemplate2 reuses this with a narrower width.
 */
package com.sdk.ad.view.template;

import SoltaRix.DensityUtils;
import SoltaRix.DisplayUtils;
import SoltaRix.ImageUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class AdBigImageTemplate2 extends BaseTemplate {
    public ImageView mainImage;

    public AdBigImageTemplate2(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.mainImage = (ImageView) findViewById(R.id.ad_image);
    }

    @Override
    public void bindAd() {
        super.bindAd();
        // get(0) needs at least one image; loading before the height change is fine since the size
        // is set on the same view.
        ImageUtils.loadImage(getResContent(), this.mainImage, this.adDataBinder.getNativeAd().getImageList().get(0));
        ViewGroup.LayoutParams layoutParams = this.mainImage.getLayoutParams();
        int imageWidth = getImageWidth();
        int imageWidth2 = this.adDataBinder.getNativeAd().getImageWidth();
        int imageHeight = this.adDataBinder.getNativeAd().getImageHeight();
        if (imageWidth2 > 0) {
            // e.g. width 990 px and a 600x400 image give 990*400/600 = 660 px.
            imageHeight = (imageWidth * imageHeight) / imageWidth2;
        }
        // 146 or 170 dp by smaller screen side; capped only when isLimitImgHeight is set, and used
        // whenever the height is zero or less.
        int dpToPx = DensityUtils.dpToPx((float) (DisplayUtils.getScreenMinSize() <= 480 ? 146 : 170));
        if (this.adDataBinder.isLimitImgHeight() && imageHeight > dpToPx) {
            imageHeight = dpToPx;
        }
        if (imageHeight <= 0) {
            imageHeight = dpToPx;
        }
        layoutParams.height = imageHeight;
        this.mainImage.setLayoutParams(layoutParams);
    }

    @Override
    public int getImageWidth() {
        // Subclasses override this to change the width the height is scaled against.
        return (int) (((double) (DisplayUtils.getOrientation() == 2 ? DisplayUtils.getScreenMaxSize() : DisplayUtils.getScreenMinSize())) - (DisplayUtils.getDensity() * ((double) 30.0f)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_big_image;
    }

    @Override
    public int getMainImageId() {
        return R.id.ad_image;
    }
}
