/*
 * Image loader built on ModelRegistry request builders and reached through a lazily created
 * singleton. loadImage and the three-argument loadRoundedImage go through loadImageWithSize, which
 * picks one of three pipelines: GIF URLs on API 21 and above load as animated files with SOURCE
 * disk caching, a positive corner radius loads a rounded bitmap, and anything else loads a
 * center-cropped bitmap with RESULT caching. loadCircleImage builds its own circular bitmap
 * request, and loadBlurImage does a bare load. An OutOfMemoryError thrown while building or
 * starting a request calls clearMemory on the registry instead of propagating.
 */
package SoltaRix;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoader2 implements ImageLoader {

    /**
     * Fill color of the ColorDrawable placeholder used by every pipeline except loadBlurImage.
     */
    private static final int NO_IMAGE_DEFAULT_COLOR = -1712789272;

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, on the first
     * getInstance call, and the JVM runs that initialization once even across threads.
     */
    private static class SingletonHolder {
        public static final ImageLoader2 INSTANCE = new ImageLoader2();

        public static ImageLoader2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例
     */
    public static ImageLoader2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 构造方法
     */
    public ImageLoader2() {
        ModelRegistry.setEnabled(false);
    }

    /**
     * 加载普通图片(采用默认占位图)
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        // A corner radius of 0 selects the resized path, and sizes of 0 skip resizing.
        loadImageWithSize(imageView, url, 0, 0, 0);
    }

    /**
     * 直接加载图片(无占位图)
     */
    @Override
    public void loadBlurImage(ImageView imageView, String url) {
        // Unlike the other loaders there is no empty-URL check, placeholder, disk-cache mode, crop
        // or OutOfMemoryError handling here.
        ModelRegistry.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    @Override
    public void loadCircleImage(ImageView imageView, String url) {
        // A null or empty URL leaves the view untouched.
        if(TextUtils.isEmpty(url)){
            return;
        }
        try {
            ColorDrawable placeholderDrawable = new ColorDrawable(NO_IMAGE_DEFAULT_COLOR);
            // Unlike loadImageWithSize this path never resizes and has no GIF branch; every URL is
            // requested as a bitmap with a CircleTransform.
            BitmapRequest requestBuilder = ModelRegistry.with(imageView.getContext())
                    .load(url)
                    .asBitmap();
            requestBuilder.setDiskCacheMode(DiskCacheMode.RESULT);
            requestBuilder.setPlaceholder(placeholderDrawable);
            requestBuilder.centerCrop();
            requestBuilder.transform(new ImageTransform[]{new CircleTransform(imageView.getContext())});
            requestBuilder.into(imageView);
        } catch (OutOfMemoryError error) {
            ModelRegistry.with(imageView.getContext()).clearMemory();
        }
    }

    /**
     * 加载圆角图片
     */
    @Override
    public void loadRoundedImage(ImageView imageView, String url, int cornerRadiusDp) {
        loadImageWithSize(imageView, url, 0, 0, cornerRadiusDp);
    }

    /**
     * 加载图片(带大小)，大于0时按圆角加载
     */
    public final void loadImageWithSize(ImageView imageView, String url, int width, int height, int cornerRadiusDp) {
        if(TextUtils.isEmpty(url)){
            return;
        }

        try {
            // Example: "a.GIF" lowercases to "a.gif" and takes the animated path on API 21 and
            // above even when cornerRadiusDp is 8; "a.png" with 8 goes to the rounded path, and
            // with 0 to the resized path.
            if (url.toLowerCase().endsWith(".gif") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadAnimatedImage(imageView, url, width, height);
            } else if (cornerRadiusDp > 0) {
                loadRoundedImage(imageView, url, width, height, cornerRadiusDp);
            } else {
                loadResizedImage(imageView, url, width, height);
            }
        } catch (OutOfMemoryError error) {
            ModelRegistry.with(imageView.getContext()).clearMemory();
        }
    }

    /**
     * 加载缩放图片
     */
    public final void loadResizedImage(ImageView imageView, String url, int width, int height) {
        ColorDrawable placeholderDrawable = new ColorDrawable(NO_IMAGE_DEFAULT_COLOR);
        ModelRequestBuilder<String> modelRequestBuilder = ModelRegistry.with(imageView.getContext())
                .load(url);
        // Resizing needs both sizes nonzero, so 200 by 0 skips the resize call; the same check
        // guards all three pipelines.
        if (width != 0 && height != 0) {
            modelRequestBuilder.resize(width, height);
        }
        BitmapRequest requestBuilder = modelRequestBuilder.asBitmap();
        requestBuilder.setDiskCacheMode(DiskCacheMode.RESULT);
        requestBuilder.setPlaceholder(placeholderDrawable);
        requestBuilder.centerCrop();
        requestBuilder.into(imageView);
    }

    /**
     * 加载动态图片
     */
    public final void loadAnimatedImage(ImageView imageView, String url, int width, int height) {
        ColorDrawable placeholderDrawable = new ColorDrawable(NO_IMAGE_DEFAULT_COLOR);
        FileRequest<String> requestBuilder = ModelRegistry.with(imageView.getContext())
                .load(url)
                .asGif();
        if (width != 0 && height != 0) {
            requestBuilder.resize(width, height);
        }
        requestBuilder.setPlaceholder(placeholderDrawable);
        requestBuilder.dontAnimate();
        // The animated path caches SOURCE on disk where the bitmap paths cache RESULT.
        requestBuilder.setDiskCacheMode(DiskCacheMode.SOURCE);
        requestBuilder.centerCrop();
        requestBuilder.into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public final void loadRoundedImage(ImageView imageView, String url, int width, int height, int round) {
        ColorDrawable placeholderDrawable = new ColorDrawable(NO_IMAGE_DEFAULT_COLOR);
        ModelRequestBuilder<String> modelRequestBuilder = ModelRegistry.with(imageView.getContext())
                .load(url);
        if (width != 0 && height != 0) {
            modelRequestBuilder.resize(width, height);
        }
        BitmapRequest requestBuilder = modelRequestBuilder.asBitmap();
        requestBuilder.setDiskCacheMode(DiskCacheMode.RESULT);
        requestBuilder.setPlaceholder(placeholderDrawable);
        requestBuilder.centerCrop();
        // round goes unchanged to RoundedBitmapTransform; loadImageWithSize only reaches this
        // method when it is above 0.
        requestBuilder.transform(new ImageTransform[]{new RoundedBitmapTransform(imageView.getContext(), round)});
        requestBuilder.into(imageView);
    }
}
