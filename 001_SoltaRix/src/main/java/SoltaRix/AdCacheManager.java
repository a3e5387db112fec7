/*
 * Keeps preloaded CachedAd objects in per-scene lists inside a HashMap, and every method that
 * touches the map locks on this instance. createAdCache builds an entry and passes it to
 * addAdCache. countAdCache and takeAdCache scan a scene's list in insertion order and drop expired
 * entries as they go. takeAdCache also removes the entry it returns and sets state bit 4 on it,
 * and addAdCache refuses any ad with that bit. The instance also holds a main-thread Handler and a
 * fixed-size thread pool for callers, and maps request types to fixed millisecond timeouts and
 * intervals.
 */
package SoltaRix;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 广告缓存，按广告位保存预加载的广告数据
 */
public class AdCacheManager {
    private final static String TAG = "AdCacheManager";

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static AdCacheManager instance;
    /**
     * Maps a scene id to its ads, oldest first. addAdCache creates a scene's list on first use,
     * and the list stays in the map even after it empties.
     */
    public final HashMap<String, List<CachedAd>> cacheMap;
    public final Handler mainHandler;
    public final ExecutorService executor;

    public AdCacheManager() {
        cacheMap = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());

        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Core size and max size both equal the CPU count, and the queue is unbounded, so the pool
        // keeps a fixed number of threads and extra tasks wait in the queue. CacheRejectHandler is
        // reached only once the pool is shut down or the queue holds Integer.MAX_VALUE tasks.
        executor = new ThreadPoolExecutor(cpuCount, cpuCount, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new CacheRejectHandler(this));
    }

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    AdLogger.log("cup count: " + Runtime.getRuntime().availableProcessors());
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * When the caller is already on the main looper, the runnable runs before this method returns.
     * Otherwise it is queued on the main Handler and runs later.
     */
    public void runOnMainThread(Runnable r) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * 取出指定场景下的广告缓存
     * 取出的缓存从列表中移除，跳过已超时的缓存，并标记为已请求
     *
     * @param sceneId 广告位
     * @return 被请求的缓存广告数据
     */
    public synchronized CachedAd takeAdCache(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            throw new RuntimeException("sceneId can not null");
        }
        CachedAd cacheData = null;
        List<CachedAd> cacheList = cacheMap.get(sceneId);
        if (cacheList != null && cacheList.size() > 0) {
            Iterator<CachedAd> iterator = cacheList.iterator();
            while (iterator.hasNext()) {
                CachedAd data = iterator.next();
                // The entry is removed before the expiry test, so expired entries ahead of the
                // first live one are discarded as well. Example: [expired, live A, live B] returns
                // A and leaves [live B].
                iterator.remove();
                if (!data.isExpired()) {
                    // Bit 4 marks the ad as handed out, and addAdCache rejects ads carrying it, so
                    // a taken ad cannot be queued again. The method returns null when the scene
                    // has no list or no live entry.
                    data.state |= 4;
                    cacheData = data;
                    break;
                }
            }
        }
        if (AdLogger.isEnabled()) {
            AdLogger.debug(TAG, "getAdCache: " + cacheData);
        }
        return cacheData;
    }

    /**
     * 获取指定场景下可用广告的缓存个数
     * 已超时的缓存会被移除
     *
     * @param sceneId    广告位
     * @param requireMsk 要求的状态位
     * @return 被请求的缓存个数
     */
    public synchronized int countAdCache(String sceneId, int requireMsk) {
        int count = 0;
        List<CachedAd> cacheList = cacheMap.get(sceneId);
        if (cacheList != null && cacheList.size() > 0) {
            Iterator<CachedAd> iterator = cacheList.iterator();
            while (iterator.hasNext()) {
                CachedAd data = iterator.next();
                if (!data.isExpired()) {
                    // Counts live ads whose state contains every bit of requireMsk. Example: with
                    // mask 4, state 5 counts and state 1 does not. A mask of 0 counts every live
                    // ad.
                    if ((data.state & requireMsk) == requireMsk) {
                        count++;
                    }
                } else {
                    iterator.remove();
                }
            }
        }
        return count;
    }

    /**
     * 移除指定场景下的广告缓存
     *
     * @param sceneId 广告位
     * @param ad      缓存对象
     */
    public synchronized void removeAdCache(String sceneId, CachedAd ad) {
        List<CachedAd> cacheList = cacheMap.get(sceneId);
        if (cacheList != null && cacheList.size() > 0) {
            // List.remove uses equals and removes only the first match. Nothing is logged when the
            // scene has no list or an empty one.
            boolean removed = cacheList.remove(ad);
            if (AdLogger.isEnabled()) {
                AdLogger.debug(TAG, "removeAdCache: " + sceneId + " " + removed);
            }
        }
    }

    /**
     * 创建广告数据对象
     *
     * @param sceneId     广告位
     * @param requestType 请求类型
     */
    public synchronized CachedAd createAdCache(String sceneId, int requestType) {
        CachedAd data = new CachedAd(requestType);
        // The boolean result is ignored, so the new object is returned whether or not it was
        // added.
        addAdCache(sceneId, data);
        return data;
    }

    /**
     * 添加指定广告数据到缓存中
     * 广告数据状态：未加入过、非超时、未被请求
     *
     * @param sceneId    广告位
     * @param d  被使用的广告缓存对象
     */
    public synchronized boolean addAdCache(String sceneId, final CachedAd d) {
        if (TextUtils.isEmpty(sceneId) || d == null) {
            throw new RuntimeException("sceneId and cacheData can not null");
        }

        List<CachedAd> cacheList = cacheMap.get(sceneId);
        if (cacheList == null) {
            cacheList = new ArrayList<>();
            cacheMap.put(sceneId, cacheList);
        }

        // Adds the ad only if it is not already present by equals, is not expired and has state
        // bit 4 clear. If the ad is rejected, a freshly created empty list still stays in the map.
        if (!cacheList.contains(d) && !d.isExpired() && (d.state & 4) != 4) {
            if (AdLogger.isEnabled()) {
                AdLogger.debug(TAG, "addAdCache: " + sceneId + " " + d);
            }
            cacheList.add(d);
            return true;
        }

        return false;
    }

    public long getCacheTimeout(int requestType) {
        // Type 2 gives 29 minutes, which is 1,740,000 ms. Every other type gives 59 minutes, which
        // is 3,540,000 ms.
        if (requestType == 2) {
            return 29 * 60 * 1000;
        }
        return 59 * 60 * 1000L;
    }

    public long getRequestInterval(int requestType) {
        // Type 1 gives 30,000 ms. Every other type gives 20,000 ms.
        if (requestType == 1) {
            return 30 * 1000;
        }
        return 20 * 1000;
    }
}
