package com.sdk.ad.base.interfaces;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载实现，由接入方设置
 */
public interface IImageImpl {
    void loadImage(Context context, ImageView imageView, String url);

    /**
     * @param radius corner radius in px; 0 or less loads the image as it is
     */
    void loadImage(Context context, ImageView imageView, String url, int radius);

    void loadCircleImage(Context context, ImageView imageView, String url);

    void loadImageByUrlSimple(ImageView imageView, String url);
}
