// Stand-in for the CSJ ad SDK's download pause/resume switch (com.bytedance.sdk.openadsdk.DownloadStatusController).
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
}
