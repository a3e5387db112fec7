/*
 * Callbacks for the life of a download task, each given the task info and most also given the task
 * object and request parameters. prepareTask returns the task object, onTaskRetryFailed receives
 * the current retry count and the maximum, and checkTask, loadTaskState and onTaskCompleted may
 * throw a BaseException.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.exception.BaseException;

public interface DownloadTaskCallback {
    com.ss.android.socialbase.downloader.f.i prepareTask(DownloadTaskInfo dl, DownloadRequestParams params);
    void onTaskAdded(DownloadTaskInfo dl);
    void onTaskFailed(DownloadTaskInfo dl, DownloadRequestParams params, com.ss.android.socialbase.downloader.f.i task, BaseException e);
    void onTaskRetryFailed(DownloadTaskInfo info, DownloadRequestParams params, com.ss.android.socialbase.downloader.f.i task, BaseException e, int retryCount, int maxRetry);
    void onTaskStarted(DownloadTaskInfo dl, com.ss.android.socialbase.downloader.f.i task);
    void onTaskCompleted(DownloadTaskInfo dl, com.ss.android.socialbase.downloader.f.i task, DownloadRequestParams params, com.ss.android.socialbase.downloader.model.d downInfo) throws BaseException, com.ss.android.socialbase.downloader.exception.i;
    void onTaskCancelled(DownloadTaskInfo dl);
    void checkTask(DownloadTaskInfo dl, com.ss.android.socialbase.downloader.f.i task) throws BaseException;
    void onTaskChanged(DownloadTaskInfo dl, com.ss.android.socialbase.downloader.f.i task);
    com.ss.android.socialbase.downloader.f.e loadTaskState(DownloadTaskInfo dl, com.ss.android.socialbase.downloader.f.i task) throws BaseException;
}
