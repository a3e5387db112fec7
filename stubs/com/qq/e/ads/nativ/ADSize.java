// Stand-in for the GDT ad SDK's (com.qq.e) size of a template ad: width and height as the app asks (pixels, or
// ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT).
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
