/*
 * Assembles an ImageLoader, giving every component the caller left null a default before
 * construction. Executors and caches are filled first because the default Engine is built from the
 * resource cache, disk cache factory and both executors; an engine set by the caller is kept and
 * not rebuilt from them.
 */
package SoltaRix;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public class EngineBuilder {

    public final Context context;
    public DiskCache.Factory memorySizeFactory;
    public ExecutorService diskExecutor;
    public ExecutorService sourceExecutor;
    public ResourceCache diskCache;
    public BitmapPool memoryCache;
    public CacheStrategy cacheStrategy;
    public Engine engine;

    public EngineBuilder(Context context) {
        // Only the application context is kept, so the builder holds no Activity.
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        if (sourceExecutor == null) {
            // At least one source thread even if the runtime reports zero processors; e.g. 4 cores
            // give a four-thread pool.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            sourceExecutor = new WorkerThreadPool(cores);
        }
        if (diskExecutor == null) {
            diskExecutor = new WorkerThreadPool(1);
        }
        // One calculator supplies both the bitmap pool size and the resource cache size.
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        if (memoryCache == null) {
            if (Build.VERSION.SDK_INT >= 11) {
                int size = calculator.getBitmapPoolSize();
                memoryCache = new LruBitmapPool(size);
            } else {
                memoryCache = new BitmapPoolAdapter();
            }
        }
        if (diskCache == null) {
            diskCache = new LruResourceCache(calculator.getMemoryCacheSize());
        }
        if (memorySizeFactory == null) {
            memorySizeFactory = new InternalDiskCacheFactory(context);
        }
        if (engine == null) {
            engine = new Engine(diskCache, memorySizeFactory, diskExecutor, sourceExecutor);
        }
        if (cacheStrategy == null) {
            cacheStrategy = CacheStrategy.DEFAULT;
        }

        return new ImageLoader(engine, diskCache, memoryCache, context, cacheStrategy);
    }
}
