// Stand-in for the GDT ad SDK's (com.qq.e) listener of a video preload (see NativeUnifiedADData.preloadVideo).
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorCode, String errorMsg);
}
