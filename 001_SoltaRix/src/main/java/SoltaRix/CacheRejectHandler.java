package SoltaRix;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The cache executor's queue has no bound, so a task is refused only after shutdown; it is dropped.
 */
public class CacheRejectHandler implements RejectedExecutionHandler {
    public CacheRejectHandler(AdCacheManager manager) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("AdCacheManager", "task rejected: " + r);
        }
    }
}
