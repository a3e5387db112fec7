/*
 * Plays the add-strength Lottie animation when the strength_action extra is 1, and closes itself
 * when the animation ends or fails. It sets no result.
 */
package com.qihoo360.crazyidiom.common.animation;

import android.os.Bundle;
import android.widget.ImageView;

import com.qihoo360.crazyidiom.animation.LottieAnimationHelper;
import com.qihoo360.crazyidiom.base.activity.AnimationActivity;
import com.qihoo360.crazyidiom.common.AppResources;

public class StrengthAnimationActivity extends AnimationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_strength_animation);
        ImageView imgStrength = findViewById(AppResources.id.img_strength);
        int strengthAction = getIntent().getIntExtra("strength_action", -1);
        // Calling finish does not leave onCreate, so the code below still runs; -1 matches no
        // branch and nothing plays.
        if (strengthAction == -1)
            finish();
        LottieAnimationHelper helper = new LottieAnimationHelper();
        helper.setAnimationListener(new LottieAnimationHelper.AnimationCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                finish();
            }

            @Override
            public void onError(Throwable t) {
                finish();
            }
        });
        // Only action 1 has an animation. For other values besides -1 no play call is made, so
        // neither callback fires.
        if (strengthAction == 1) {
            helper.setAssetName("add_strength.json").setImageView(imgStrength).play();
        }
    }
}
