/*
 * Plays a red-packet Lottie animation in one of three positions chosen by the animation_type
 * extra. It finishes with RESULT_OK when the animation ends, or with RESULT_CANCELED on error.
 */
package com.qihoo360.crazyidiom.common.animation;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.qihoo360.crazyidiom.animation.LottieAnimationHelper;
import com.qihoo360.crazyidiom.base.activity.AnimationActivity;
import com.qihoo360.crazyidiom.common.AppResources;

public class ReceiveRedPackageAnimationActivity extends AnimationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_receive_red_package);
        ImageView ivPackages = findViewById(AppResources.id.iv_packages);
        // The image view's own LayoutParams are edited in place, so the margins set below take
        // effect when the view is laid out.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivPackages.getLayoutParams();
        int actionType = getIntent().getIntExtra("animation_type", -1);
        // Calling finish does not stop onCreate. With -1 no branch below matches, so no animation
        // starts and no result is set.
        if (actionType == -1) finish();
        LottieAnimationHelper helper = new LottieAnimationHelper();
        helper.setAnimationListener(new LottieAnimationHelper.AnimationCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable t) {
                // An error still closes the screen, so a bad asset never leaves it open.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Each type pairs margins with an asset. Type 110 uses top 18, left 45 and right 55 with
        // the left asset. Type 120 uses 20, 50 and 50 with the center asset. Type 130 uses 20, 24
        // and 76 with the right asset. Other values play nothing.
        if (actionType == 110) {
            params.topMargin = (int) getResources().getDimension(AppResources.dimen.dp_18);
            params.leftMargin = (int) getResources().getDimension(AppResources.dimen.dp_45);
            params.rightMargin = (int) getResources().getDimension(AppResources.dimen.dp_55);
            helper.setAssetName("award_redbag_left.json").setImageView(ivPackages).play();
        } else if (actionType == 120) {
            params.topMargin = (int) getResources().getDimension(AppResources.dimen.dp_20);
            params.leftMargin = (int) getResources().getDimension(AppResources.dimen.dp_50);
            params.rightMargin = (int) getResources().getDimension(AppResources.dimen.dp_50);
            helper.setAssetName("award_redbag_center.json").setImageView(ivPackages).play();
        } else if (actionType == 130) {
            params.topMargin = (int) getResources().getDimension(AppResources.dimen.dp_20);
            params.leftMargin = (int) getResources().getDimension(AppResources.dimen.dp_24);
            params.rightMargin = (int) getResources().getDimension(AppResources.dimen.dp_76);
            helper.setAssetName("award_redbag_right.json").setImageView(ivPackages).play();
        }
    }
}
