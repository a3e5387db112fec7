/*
 * Forwards each retry-scheduling request to the static RetryJobSchedulerService.a. The download
 * info, delay, flag and retry count are passed unchanged.
 */
package SoltaRix;

import com.ss.android.socialbase.appdownloader.RetryJobSchedulerService;
import com.ss.android.socialbase.appdownloader.d_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class RetryJobBridge implements com.ss.android.socialbase.downloader.impls.r.b {

  public final d_2 delegate;

  public RetryJobBridge(d_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public void a(
    DownloadInfo downloadInfo,
    long delay,
    boolean allowed,
    int retryCount
  ) {
    RetryJobSchedulerService.a(downloadInfo, delay, allowed, retryCount);
  }
}
