// Stand-in for the CSJ ad SDK's image item (com.bytedance.sdk.openadsdk.TTImage).
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

/**
 * Holds an image URL and size; isValid needs only a non-empty URL.
 */
public final class TTImage {
    private final String imageUrl;
    private final int width;
    private final int height;

    TTImage(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(imageUrl);
    }
}
