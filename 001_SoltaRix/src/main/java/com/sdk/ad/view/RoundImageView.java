/*
 * Clips the ImageView's normal drawing to a rounded rectangle covering the whole view. Only the
 * two-argument constructor exists, the one used when the view is inflated from XML.
 */
package com.sdk.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sdk.ad.view.template.R;

/**
 * ImageView of the card12 template (card12_big_img_layout): draws its picture with rounded
 * corners of radius dimen img_corner.
 */
public class RoundImageView extends ImageView {
    /**
     * Both objects are reused on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getDimension converts the dimen to pixels as a float on each draw; for example, 8dp on a
        // screen of density 2.0 gives 16px.
        float radius = getResources().getDimension(R.dimen.img_corner);
        bounds.set(0, 0, getWidth(), getHeight());
        // Resetting drops the previous draw's shape; without it, round rects would pile up in the
        // reused path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore bound the clip to this draw, so later drawing on the same canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
