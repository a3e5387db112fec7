package SoltaRix;

import android.widget.ImageView;

/**
 * Each method loads a URL into the given view; cornerRadiusDp rounds the image's corners.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);

    void loadRoundedImage(ImageView imageView, String url, int cornerRadiusDp);

    void loadBlurImage(ImageView imageView, String url);

    void loadCircleImage(ImageView imageView, String url);
}
