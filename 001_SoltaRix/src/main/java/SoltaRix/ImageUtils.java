/*
 * Static facade that forwards image loads to an IImageImpl registered through setImageImpl. Each
 * loader returns without doing anything while no implementation is set, so calls made before
 * registration are dropped rather than queued or failing.
 */
package SoltaRix;

import android.content.Context;
import android.widget.ImageView;

import com.sdk.ad.base.interfaces.IImageImpl;

/**
 * 图片加载工具，需要先设置对应的图片加载实现
 */

public class ImageUtils {
    /**
     * Replacing it affects every later call, and setting null turns all loaders back into no-ops.
     */
    public static IImageImpl imageImpl;

    public static void setImageImpl(IImageImpl imageImpl) {
        ImageUtils.imageImpl = imageImpl;
    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        if (imageImpl == null) return;
        imageImpl.loadImage(context, imageView, imageUrl);
    }

    public static void loadImageWithRadius(Context context, ImageView imageView, String imageUrl, int radius) {
        if (imageImpl == null) return;
        imageImpl.loadImage(context, imageView, imageUrl, radius);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String imageUrl) {
        if (imageImpl == null) return;
        imageImpl.loadCircleImage(context, imageView, imageUrl);
    }

    /**
     * Calls loadImageByUrlSimple, the only loader here that needs no Context.
     */
    public static void loadImageByUrl(ImageView imageView, String imageUrl) {
        if (imageImpl == null) return;
        imageImpl.loadImageByUrlSimple(imageView, imageUrl);
    }
}
