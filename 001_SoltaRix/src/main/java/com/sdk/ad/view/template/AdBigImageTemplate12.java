/*
 * Renders a native ad as one large image card whose height follows the ad image's aspect ratio,
 * with a screen-dependent dp height used as the cap or the fallback. After BaseTemplate's
 * bindViews and bindAd run, bindAd sizes the image view, loads the first image, and for one logo
 * name hides the source view and reshapes the ad logo. Touch interception turns any touch outside
 * the delete button into a click on the item layout and then finishes the host activity.
 */
package com.sdk.ad.view.template;

import SoltaRix.DensityUtils;
import SoltaRix.DisplayUtils;
import SoltaRix.ImageUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.RoundImageView;
import com.sdk.ad.view.template.base.BaseTemplate;

public class AdBigImageTemplate12 extends BaseTemplate {
    /**
     * Set in bindViews; bindAd reads its layout params, so bindViews must run first.
     */
    public RoundImageView adImage;

    public AdBigImageTemplate12(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.adImage = (RoundImageView) findViewById(R.id.ad_image);
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card12_big_img_layout;
    }

    @Override
    public void bindAd() {
        super.bindAd();
        ViewGroup.LayoutParams layoutParams = this.adImage.getLayoutParams();
        // The ad's own height is scaled to the display width, e.g. width 990 px and a 1280x720
        // image give 990*720/1280 = 556 px after integer division; a reported width of zero or
        // less keeps the raw height.
        int imageWidth = getImageWidth();
        int imageWidth2 = this.adDataBinder.getNativeAd().getImageWidth();
        int imageHeight = this.adDataBinder.getNativeAd().getImageHeight();
        if (imageWidth2 > 0) {
            imageHeight = (imageWidth * imageHeight) / imageWidth2;
        }
        // 146 dp when the smaller screen side is at most 480, otherwise 170 dp, converted to
        // pixels.
        int dpToPx = DensityUtils.dpToPx((float) (DisplayUtils.getScreenMinSize() <= 480 ? 146 : 170));
        // The cap applies only when the binder asks for limited image heights.
        if (this.adDataBinder.isLimitImgHeight() && imageHeight > dpToPx) {
            imageHeight = dpToPx;
        }
        // Missing size data (height zero or negative) falls back to the same dp value.
        if (imageHeight <= 0) {
            imageHeight = dpToPx;
        }
        layoutParams.height = imageHeight;
        this.adImage.setLayoutParams(layoutParams);
        // get(0) needs at least one image in the list.
        ImageUtils.loadImage(getResContent(), this.adImage, this.adDataBinder.getNativeAd().getImageList().get(0));
        String adLogoResNmae = getAdLogoResNmae();
        // For the "gdt_ad_logo" name the source label is hidden and the logo becomes 16 dp tall,
        // wrap_content wide (-2), with no left margin.
        if (!TextUtils.isEmpty(adLogoResNmae) && this.sourceView != null && TextUtils.equals(adLogoResNmae, "gdt_ad_logo")) {
            this.sourceView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.adLogoView.getLayoutParams();
            layoutParams2.height = DensityUtils.dpToPx(16.0f);
            layoutParams2.width = -2;
            layoutParams2.leftMargin = 0;
            this.adLogoView.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public int getImageWidth() {
        // Width is the larger screen side when getOrientation reports 2, otherwise the smaller
        // side, minus 30 dp, e.g. 1080 px at density 3 gives 1080 − 90 = 990.
        return (int) (((double) (DisplayUtils.getOrientation() == 2 ? DisplayUtils.getScreenMaxSize() : DisplayUtils.getScreenMinSize())) - (DisplayUtils.getDensity() * ((double) 30.0f)));
    }

    // Touches outside the delete button click the ad and close the hosting activity.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Raw coordinates are screen coordinates, matching the on-screen location isPointInView
        // reads; touches on the delete button go through normal dispatch so it still works.
        if (isPointInView(this.deleteButton, (int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        this.itemLayout.performClick();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Returning true steals the gesture from the children, so they never receive it.
        return true;
    }

    /**
     * Hit test with inclusive edges on the view's measured size; a null view never matches.
     */
    public final boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        return y >= top && y <= view.getMeasuredHeight() + top && x >= left && x <= view.getMeasuredWidth() + left;
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }
}
