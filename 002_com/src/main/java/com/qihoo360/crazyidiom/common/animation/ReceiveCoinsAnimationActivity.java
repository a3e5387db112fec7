/*
 * Plays a one-shot coin Lottie animation chosen by the animation_type extra. It finishes with
 * RESULT_OK when the animation completes, or with RESULT_CANCELED on error.
 */
package com.qihoo360.crazyidiom.common.animation;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.qihoo360.crazyidiom.animation.LottieAnimationHelper;
import com.qihoo360.crazyidiom.base.activity.AnimationActivity;
import com.qihoo360.crazyidiom.common.AppResources;

public class ReceiveCoinsAnimationActivity extends AnimationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_receive_coins);
        ImageView ivCons = findViewById(AppResources.id.iv_cons);
        // These params belong to the image view itself, so the margin changes below apply to it
        // when it is next laid out.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivCons.getLayoutParams();
        int actionType = getIntent().getIntExtra("animation_type", -1);
        // Calling finish does not end onCreate. A value of -1 matches neither type below, so
        // nothing plays and the activity just closes.
        if (actionType == -1) finish();
        LottieAnimationHelper helper = new LottieAnimationHelper();
        helper.setAnimationListener(new LottieAnimationHelper.AnimationCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                // The result tells a caller that started this screen for a result that the
                // animation finished.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable t) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Type 110 uses margins of 60 on the left and 40 on the right. Type 120 uses 50 on both
        // sides with the right-hand asset. Any other value plays nothing.
        if (actionType == 110) {
            params.leftMargin = (int) getResources().getDimension(AppResources.dimen.dp_60);
            params.rightMargin = (int) getResources().getDimension(AppResources.dimen.dp_40);
            helper.setAssetName("award_money.json").setImageView(ivCons).play();
        } else if (actionType == 120) {
            params.leftMargin = (int) getResources().getDimension(AppResources.dimen.dp_50);
            params.rightMargin = (int) getResources().getDimension(AppResources.dimen.dp_50);
            helper.setAssetName("award_money_right.json").setImageView(ivCons).play();
        }
    }

}
