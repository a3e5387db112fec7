/*
 * Handles a bitmap loaded for its owner: a non-null bitmap is set through setImageBitmap on the
 * object from a.b(owner), while null sends compliance error 8 to AdDownloadTracker with
 * a.a(owner).
 */
package SoltaRix;

import android.graphics.Bitmap;

/**
 * 图片位图回调类，用于处理异步加载的图片显示
 */
public class ImageBitmapCallback implements com.ss.android.downloadlib.addownload.compliance.d.a {
    public final com.ss.android.downloadlib.addownload.compliance.a owner;

    public ImageBitmapCallback(com.ss.android.downloadlib.addownload.compliance.a owner) {
        this.owner = owner;
    }

    @Override
    public void a(Bitmap bitmap) {
        if (bitmap != null) {
            com.ss.android.downloadlib.addownload.compliance.a.b(owner).setImageBitmap(bitmap);
        } else {
            AdDownloadTracker.sendComplianceErrorWithModel(8, com.ss.android.downloadlib.addownload.compliance.a.a(owner));
        }
    }
}
