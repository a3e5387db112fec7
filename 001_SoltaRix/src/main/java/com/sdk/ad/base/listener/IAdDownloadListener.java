/*
 * Follows an app ad's package download from start, through progress, pause, resume, cancel or
 * failure, to finish and install; every event carries an extras bundle.
 */
package com.sdk.ad.base.listener;

import android.os.Bundle;

/**
 * 应用类广告的下载状态回调
 */
public interface IAdDownloadListener {
    void onDownloadStart(Bundle extras);

    void onDownloadProgress(int progress, Bundle extras);

    void onDownloadPaused(Bundle extras);

    void onDownloadContinued(Bundle extras);

    void onDownloadCanceled(Bundle extras);

    void onDownloadFailed(Bundle extras);

    void onDownloadFinished(Bundle extras);

    void onApkInstalled(String packageName, Bundle extras);
}
