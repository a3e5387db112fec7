/*
 * Process-wide sliding-window limiter. getInstance lazily creates one shared instance, setLimit
 * sets maxCount calls per windowMillis, and tryAcquire records call times and reports when the
 * limit is reached. All state changes lock on the class object.
 */
package SoltaRix;

import java.util.LinkedList;
import java.util.Queue;

public class RateLimiter {
    public final Queue<Long> timestamps;
    public long maxCount;
    public long windowMillis;

    public RateLimiter() {
        timestamps = new LinkedList<>();
    }

    public static volatile RateLimiter instance = null;

    public static RateLimiter getInstance() {
        if (instance == null) {
            synchronized (RateLimiter.class) {
                if (instance == null) {
                    instance = new RateLimiter();
                }
            }
        }
        return instance;
    }

    public void setLimit(long maxCount, long windowMillis) {
        synchronized (RateLimiter.class) {
            // Changing either value discards the recorded timestamps; setting the same values
            // again keeps them.
            if (this.maxCount != maxCount || this.windowMillis != windowMillis) {
                this.maxCount = maxCount;
                this.windowMillis = windowMillis;
                timestamps.clear();
            }
        }
    }

    // Returns true when maxCount calls were already recorded within windowMillis.
    public boolean tryAcquire() {
        synchronized (RateLimiter.class) {
            // With no limit configured (both fields default to 0), calls are never limited and
            // nothing is recorded.
            if (maxCount <= 0 || windowMillis <= 0) {
               return false;
            }
            long now = System.currentTimeMillis();
            // Example with maxCount 3 and windowMillis 1000, after calls at 0, 100 and 200. A call
            // at 500 finds the oldest at 0 still inside the window and returns true without
            // recording. A call at 1200 evicts 0, records 1200 and returns false.
            if (timestamps.size() >= maxCount) {
                while (timestamps.size() > maxCount) timestamps.poll();
                long oldestTimestamp = timestamps.peek();
                // Because of abs, a stored time more than a window in the future also counts as
                // expired.
                if (Math.abs(now - oldestTimestamp) > windowMillis) {
                    timestamps.poll();
                    timestamps.offer(now);
                    return false;
                }
                return true;
            } else {
                timestamps.offer(now);
                return false;
            }
        }
    }
}
