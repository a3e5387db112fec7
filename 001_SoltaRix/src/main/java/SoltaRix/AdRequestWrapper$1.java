package SoltaRix;

import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;

import java.util.List;

/**
 * The listener of one source request of AdRequestWrapper. Every answer is handed to the main
 * thread: data to AdRenderTask, views to the wrapper, errors to RetryRunnable.
 */
public class AdRequestWrapper$1 implements IAdDataListener, AdViewListener {
    public final AdRequestWrapper outer;
    public final AdSourceConfigBase config;
    /**
     * The next rule's source, raced by sources that take a backup; its ads render with its config.
     */
    public final AdSourceConfigBase fallbackConfig;
    public final long startTime;

    public AdRequestWrapper$1(AdRequestWrapper outer, AdSourceConfigBase config, AdSourceConfigBase fallbackConfig, long startTime) {
        this.outer = outer;
        this.config = config;
        this.fallbackConfig = fallbackConfig;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoad(IAdRequestNative request, List<IAdDataBinder> binders) {
        AdCacheManager.getInstance().runOnMainThread(new AdRenderTask(this, request, binders));
    }

    @Override
    public void onLoadedView(final IAdRequestNative request, final List<View> views) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                outer.deliverViews(AdRequestWrapper$1.this, request, views);
            }
        });
    }

    @Override
    public void onError(IAdRequestNative request, int errorCode, String errorMsg) {
        AdCacheManager.getInstance().runOnMainThread(new RetryRunnable(this, errorCode, errorMsg, request));
    }
}
