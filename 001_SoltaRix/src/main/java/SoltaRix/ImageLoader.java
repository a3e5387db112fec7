package SoltaRix;

import android.widget.ImageView;

/**
 * placeholderResId is an Android resource id. Each method loads a URL into the given view.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);

    void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId);

    void loadBlurImage(ImageView imageView, String url);

    void loadCircleImage(ImageView imageView, String url);
}
