/*
 * Loads a Lottie composition from an asset into one non-looping LottieDrawable, installs it in the
 * given ImageView on the UI thread and starts it. Once a composition is set, later play calls only
 * restart the drawable when it is idle. setImageView and a source must come before play, since
 * play returns early without a view or a source. Animation start and end, and load failures, go to
 * the AnimationCallback.
 */
package com.qihoo360.crazyidiom.animation;

import android.animation.Animator;
import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.LottieAnimationView;
import com.qihoo360.utils.ThreadUtils;

/**
 * 动画绘制帮助类（助手）
 */
public class LottieAnimationHelper {
    /**
     * Set by play and read by the asynchronous load result, so the animation starts as soon as the
     * composition arrives.
     */
    private boolean playWhenReady = false;
    private String assetName;
    /**
     * Raw resource source; -1 means none, and play looks at it only when assetName is empty and
     * the id is above zero.
     */
    private int rawResId = -1;
    private AnimationCallback callback;
    private ImageView imageView;
    private LottieDrawable drawable;

    public LottieAnimationHelper() {
        drawable = new LottieDrawable();
        // Plays a single pass for each playAnimation call.
        drawable.loop(false);
    }

    public LottieAnimationHelper setImageView(ImageView imageView) {
        // Merge paths are switched on only for a LottieAnimationView; a plain ImageView simply
        // receives the drawable.
        if (imageView instanceof LottieAnimationView) {
            ((LottieAnimationView) imageView).enableMergePathsForKitKatAndAbove(true);
        }
        this.imageView = imageView;
        return this;
    }

    public LottieAnimationHelper setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public void play() {
        if (imageView == null) {
            return;
        }
        playWhenReady = true;
        LottieTask<LottieComposition> task = null;
        // 绑定数据
        if (drawable.getComposition() == null) {
            if (!TextUtils.isEmpty(assetName)) {
                //assets
                task = LottieCompositionFactory.fromAsset(imageView.getContext(), assetName);
            } else if (rawResId > 0) {
                //raw
                LottieCompositionFactory.fromRawRes(imageView.getContext(), rawResId);
            } else {
                return;
            }

            task.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    // The result may arrive off the main thread, so the drawable and the view are
                    // touched only inside this posted Runnable.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            drawable.setComposition(composition);
                            imageView.setImageDrawable(drawable);
                            if (playWhenReady) {
                                drawable.playAnimation();
                                imageView.postInvalidate();
                            }
                        }
                    });
                }
            }).addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable throwable) {
                    // Without a callback the failure is only printed, and the view keeps whatever
                    // image it had.
                    if (callback != null)
                        callback.onError(throwable);
                    else
                        throwable.printStackTrace();
                }
            });
        } else if (!drawable.isAnimating()) {
            //播放
            drawable.playAnimation();
        }
    }

    public LottieAnimationHelper setAnimationListener(AnimationCallback callback) {
        this.callback = callback;
        // Each call adds another AnimatorListener to the drawable. All of them read the callback
        // field, so after two calls the latest callback gets onStart and onEnd twice.
        drawable.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LottieAnimationHelper.this.callback.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LottieAnimationHelper.this.callback.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return this;
    }

    public interface AnimationCallback {
        public void onStart();

        public void onError(Throwable throwable);

        public void onEnd();
    }
}
