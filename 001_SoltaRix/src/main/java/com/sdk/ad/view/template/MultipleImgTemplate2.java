package com.sdk.ad.view.template;

import SoltaRix.DisplayUtils;
import SoltaRix.ImageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Three-image ad card: each image view is a third of the usable screen width with a 3:4 height.
 * With fewer than three ad images every slot shows one light placeholder bitmap instead, created
 * once and kept in placeholderBitmap.
 */
public class MultipleImgTemplate2 extends BaseTemplate {
    /**
     * Slot order matches image list order: the first view gets image 0.
     */
    public ArrayList<ImageView> imageViews;
    /**
     * Created on first use and shared by all three slots.
     */
    public Bitmap placeholderBitmap;

    public MultipleImgTemplate2(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.imageViews = new ArrayList<>();
        this.imageViews.add((ImageView) findViewById(R.id.ad_image_one));
        this.imageViews.add((ImageView) findViewById(R.id.ad_image_two));
        this.imageViews.add((ImageView) findViewById(R.id.ad_image_three));
    }

    @Override
    public void bindAd() {
        super.bindAd();
        int imageWidth = getImageWidth();
        // 150/200 gives a 3:4 height, e.g. width 324 px gives 243 px.
        int imageHeight = (imageWidth * 150) / 200;
        Iterator<ImageView> it = this.imageViews.iterator();
        while (it.hasNext()) {
            ImageView imageView = it.next();
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
        }
        // Fewer than three images: show a plain placeholder in every slot.
        if (this.adDataBinder.getNativeAd().getImageList().size() < 3) {
            for (int i = 0; i < this.imageViews.size(); i++) {
                applyPlaceholder(this.imageViews.get(i), imageWidth);
            }
            return;
        }
        // Math.min keeps extra images beyond three from indexing past the views.
        for (int i = 0; i < Math.min(this.adDataBinder.getNativeAd().getImageList().size(), this.imageViews.size()); i++) {
            ImageUtils.loadImage(getResContent(), this.imageViews.get(i), this.adDataBinder.getNativeAd().getImageList().get(i));
        }
    }

    public final void applyPlaceholder(ImageView imageView, int width) {
        if (this.placeholderBitmap == null) {
            // A 182x136 bitmap filled with #f8f8fa.
            this.placeholderBitmap = Bitmap.createBitmap(182, 136, Bitmap.Config.ARGB_8888);
            this.placeholderBitmap.eraseColor(Color.parseColor("#f8f8fa"));
        }
        Bitmap bitmap = this.placeholderBitmap;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Height follows the bitmap's ratio and overrides the 3:4 height, e.g. width 324 gives
        // 136*324/182 = 242 px.
        layoutParams.height = (bitmap.getHeight() * width) / bitmap.getWidth();
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public int getImageWidth() {
        double screenSize;
        if (DisplayUtils.getOrientation() == 2) {
            screenSize = (double) DisplayUtils.getScreenMaxSize();
        } else {
            screenSize = (double) DisplayUtils.getScreenMinSize();
        }
        // (screen side − 36 dp) / 3, e.g. 1080 px at density 3 gives (1080 − 108) / 3 = 324.
        return (int) ((screenSize - (((double) 36.0f) * DisplayUtils.getDensity())) / 3.0d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_multiple_image;
    }

    @Override
    public int getMainImageId() {
        return R.id.ad_image_one;
    }
}
