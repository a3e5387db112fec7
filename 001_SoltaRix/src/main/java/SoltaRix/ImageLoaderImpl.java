/*
 * Loads ad images with Glide into an ImageView in one of four shapes: center-cropped,
 * center-cropped with rounded corners, circular, or unchanged. Every method returns without
 * loading when the url is null or empty, so the view keeps whatever it showed before.
 */
package SoltaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.sdk.ad.base.interfaces.IImageImpl;

/**
 * 广告图片加载（Glide）：url 可以是网址或本地文件路径；radius 大于 0 时按该 dp 圆角裁剪。
 */
public class ImageLoaderImpl implements IImageImpl {

    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int radius) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A radius of zero or less means no rounding, so the plain center-cropped load is used
        // instead of the corner transform; a radius of 8 goes on to RoundedBitmapTransform.
        if (radius <= 0) {
            loadImage(context, imageView, url);
            return;
        }
        Glide.with(context).load(url).asBitmap().centerCrop()
                .transform(new RoundedBitmapTransform(context, radius)).into(imageView);
    }

    @Override
    public void loadCircleImage(Context context, final ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A custom target wraps the loaded bitmap in a circular RoundedBitmapDrawable before
        // setting it, so the circle is drawn at display time rather than cut into the bitmap
        // itself.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }

    @Override
    public void loadImageByUrlSimple(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
