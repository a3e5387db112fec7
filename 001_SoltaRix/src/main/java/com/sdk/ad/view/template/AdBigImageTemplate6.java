/*
 * Ad card with a fixed-size image and a delete button whose placement switches between a portrait
 * and a landscape arrangement. The layout is applied in bindViews and again on configuration
 * change or when the window gains focus, but updateLayoutForOrientation changes anything only when
 * the host orientation differs from the one stored in mCurrentOrientation. bindViews binds its
 * views itself without the base implementation, and bindAd loads the first image with rounded
 * corners.
 */
package com.sdk.ad.view.template;

import SoltaRix.AdActivityLauncher;
import SoltaRix.DensityUtils;
import SoltaRix.ImageUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class AdBigImageTemplate6 extends BaseTemplate {
    /**
     * -1 matches no Configuration orientation value, so the first update always applies a layout.
     */
    public int mCurrentOrientation = -1;
    public ImageView mainImage;

    public AdBigImageTemplate6(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        // Views are bound directly so updateLayoutForOrientation can use mainImage and
        // deleteButton right away.
        this.mainImage = (ImageView) findViewById(R.id.img);
        this.deleteButton = (ImageView) findViewById(R.id.btn_delete);
        this.adLogoView = (ImageView) findViewById(R.id.ad_logo);
        updateLayoutForOrientation();
    }

    @Override
    public void bindAd() {
        super.bindAd();
        ImageUtils.loadImageWithRadius(getResContent(), this.mainImage, this.adDataBinder.getNativeAd().getImageList().get(0), 10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card6_big_img_layout;
    }

    @Override
    public int getMainImageId() {
        return R.id.img;
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    // Resizes the image and moves the delete button when the host orientation changes.
    public final void updateLayoutForOrientation() {
        int imageWidth;
        int imageHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.deleteButton.getLayoutParams();
        // Orientation comes from the host context held by AdActivityLauncher, not from this view's
        // context.
        int orientation = AdActivityLauncher.getInstance().getHostContext().getResources().getConfiguration().orientation;
        if (orientation != this.mCurrentOrientation) {
            this.mCurrentOrientation = orientation;
            // Any value other than 2 (landscape) takes the portrait branch, including undefined.
            boolean isPortrait = orientation != 2;
            if (isPortrait) {
                imageWidth = DensityUtils.dpToPx(215.0f);
                imageHeight = DensityUtils.dpToPx(121.0f);
                this.deleteButton.setImageResource(R.mipmap.icon_delete_white2);
                if (layoutParams != null) {
                    // Clears CENTER_HORIZONTAL (14) and BELOW (3) left by landscape, then pins the
                    // button to the image's right (7) and top (6) edges.
                    layoutParams.removeRule(14);
                    layoutParams.removeRule(3);
                    layoutParams.addRule(7, this.mainImage.getId());
                    layoutParams.addRule(6, this.mainImage.getId());
                    layoutParams.topMargin = 0;
                }
            } else {
                // Landscape: 384x216 dp image, button centered below it with a 20 dp gap;
                // ALIGN_RIGHT and ALIGN_TOP are removed first so rules don't conflict.
                imageWidth = DensityUtils.dpToPx(384.0f);
                imageHeight = DensityUtils.dpToPx(216.0f);
                this.deleteButton.setImageResource(R.mipmap.icon_delete_white);
                if (layoutParams != null) {
                    layoutParams.removeRule(7);
                    layoutParams.removeRule(6);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(3, this.mainImage.getId());
                    layoutParams.topMargin = DensityUtils.dpToPx(20.0f);
                }
            }
            // The image size is applied only if the view already has layout params.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mainImage.getLayoutParams();
            if (marginLayoutParams != null) {
                marginLayoutParams.height = imageHeight;
                marginLayoutParams.width = imageWidth;
                this.mainImage.setLayoutParams(marginLayoutParams);
            }
            if (layoutParams != null) {
                this.deleteButton.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rechecks orientation; nothing changes if it matches the stored value.
        updateLayoutForOrientation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining focus also rechecks, covering orientation changes that happened while the window
        // lacked focus.
        if (hasWindowFocus) {
            updateLayoutForOrientation();
        }
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }
}
