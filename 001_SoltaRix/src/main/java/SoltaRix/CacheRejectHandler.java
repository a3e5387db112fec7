package SoltaRix;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The cache executor's queue has no bound, so a task is refused only after shutdown; it is dropped.
 */
public class CacheRejectHandler implements RejectedExecutionHandler {
    public final AdCacheManager manager;

    public CacheRejectHandler(AdCacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (Logger2.isEnabled()) {
            Logger2.log("AdCacheManager", "task rejected: " + r);
        }
    }
}
