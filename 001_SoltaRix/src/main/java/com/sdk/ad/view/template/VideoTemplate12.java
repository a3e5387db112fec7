/*
 * Video card variant of VideoTemplate2 with its own layout and no padding. After the inherited
 * video binding, bindAd hides the source view and reshapes the ad logo for one logo name, and
 * touch interception treats any touch outside the delete button as a click on the item layout and
 * then finishes the host activity.
 */
package com.sdk.ad.view.template;

import SoltaRix.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public class VideoTemplate12 extends VideoTemplate2 {
    public VideoTemplate12(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card12_video_layout;
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public void bindAd() {
        super.bindAd();
        String adLogoResNmae = getAdLogoResNmae();
        // For "gdt_ad_logo" the source label is hidden and the logo becomes 16 dp tall,
        // wrap_content wide (-2), with no left margin.
        if (!TextUtils.isEmpty(adLogoResNmae) && this.sourceView != null && TextUtils.equals(adLogoResNmae, "gdt_ad_logo")) {
            this.sourceView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.adLogoView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(16.0f);
            layoutParams.width = -2;
            layoutParams.leftMargin = 0;
            this.adLogoView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }

    // Touches outside the delete button click the ad and close the hosting activity.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Screen coordinates are compared with the delete button's on-screen bounds; touches there
        // use normal dispatch.
        if (isPointInView(this.deleteButton, (int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        this.itemLayout.performClick();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // true claims the gesture so child views, including the video area, never see it.
        return true;
    }

    /**
     * Inclusive edges on the measured size; a null view never matches.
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
}
