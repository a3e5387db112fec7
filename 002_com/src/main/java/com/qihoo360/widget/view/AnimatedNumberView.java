package com.qihoo360.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * A TextView that shows a number (given as a string) with an optional DecimalFormat pattern and a postfix, and
 * can count from one number to another over its duration.
 */
public class AnimatedNumberView extends TextView {
    private long duration = 300;
    private boolean enableAnim = true;
    private String bigDecimalPattern;
    private String postfixString = "";
    private ValueAnimator animator;

    public AnimatedNumberView(Context context) {
        super(context);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    /** A DecimalFormat pattern such as "0.00"; null shows the number as given. */
    public void setBigDecimalPattern(String pattern) {
        this.bigDecimalPattern = pattern;
    }

    public void setPostfixString(String postfix) {
        this.postfixString = postfix == null ? "" : postfix;
    }

    /** Shows the number at once, ending a running count. */
    public void setNumberString(String number) {
        cancelAnimation();
        show(new BigDecimal(number));
    }

    /** Counts from one number to the other over the duration; with the animation off it shows the target at once. */
    public void animateNumber(String from, String to) {
        if (!enableAnim) {
            setNumberString(to);
            return;
        }
        cancelAnimation();
        final BigDecimal start = new BigDecimal(from);
        final BigDecimal end = new BigDecimal(to);
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal step = end.subtract(start).multiply(new BigDecimal(animation.getAnimatedFraction()));
                show(start.add(step).setScale(end.scale(), RoundingMode.HALF_UP));
            }
        });
        animator.start();
    }

    private void show(BigDecimal number) {
        String text = bigDecimalPattern == null ? number.toPlainString() : new DecimalFormat(bigDecimalPattern).format(number);
        setText(text + postfixString);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }
}
