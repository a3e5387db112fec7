/*
 * Adapts TTAppDownloadListener callbacks to an IAdDownloadListener, turning each download event
 * into the matching listener call. It also tracks a state code, which lets the first active event
 * after idle fire onDownloadStart as well. When the listener is null, the calls are skipped but
 * the state still updates.
 */
package SoltaRix;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.sdk.ad.base.listener.IAdDownloadListener;

public class AppDownloadListenerAdapter implements TTAppDownloadListener {
    public IAdDownloadListener listener;
    /**
     * 0 idle, 1 active, 2 paused, 3 failed, 4 finished. onInstalled leaves the value as it is.
     */
    public int downloadState = 0;                           // 原始状态

    public AppDownloadListenerAdapter(IAdDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdle() {
        downloadState = 0;
    }

    /**
     * 下载进行中
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (listener != null) {
            // 第一次触发开始下载回调
            if (downloadState == 0) {
                listener.onDownloadStart(null);
            }

            int progress = 0;
            if (totalBytes > 0) {
                // The percentage is computed in long before the int cast, so large byte counts do
                // not overflow. For example, 512 of 2048 bytes gives 25. A zero or negative total
                // leaves progress at 0.
                progress = (int) (currBytes * 100 / totalBytes);
            }

            if (DebugFlags.enabled) {
                AdLogger.debug("tt_download_progress:" + progress);
            }
            listener.onDownloadProgress(progress, null);
        }
        // This is set after the callbacks, so later active events, including those after a pause,
        // do not fire onDownloadStart again until onIdle resets the state to 0.
        downloadState = 1;
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        downloadState = 2;
        if (listener != null) {
            listener.onDownloadPaused(null);
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        downloadState = 3;
        if (listener != null) {
            listener.onDownloadFailed(null);
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        downloadState = 4;
        if (listener != null) {
            listener.onDownloadFinished(null);
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (listener != null) {
            listener.onApkInstalled(appName, null);
        }
    }
}
