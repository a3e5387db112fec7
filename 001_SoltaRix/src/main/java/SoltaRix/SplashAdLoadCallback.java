/*
 * One instance is built by SplashAdRequest.doRequest for each source it tries, and it keeps that
 * source's config and start time. Result callbacks are wrapped in runnables rather than handled
 * here. Display callbacks look up the request's listener at each event and drop the event when it
 * is null.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.ISplashAdStateListener;

/**
 * The listener of one source request of SplashAdRequest. A load and an error go to the main
 * thread (SplashAdLoadRunnable, SplashRetryTask); the splash's own events go straight on.
 */
public class SplashAdLoadCallback implements ISplashAdStateListener<Object> {
    public final SplashAdRequest outer;
    public final AdSourceConfigBase adPosition;
    /**
     * Milliseconds from System.currentTimeMillis() taken when doRequest issued this source's load.
     * It is fixed for the life of this callback.
     */
    public final long startTime;

    public SplashAdLoadCallback(SplashAdRequest outer, AdSourceConfigBase adPosition, long startTime) {
        this.outer = outer;
        this.adPosition = adPosition;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoad(IAdRequestNative request, Object ad) {
        // The runnable receives this callback, so outer, adPosition and startTime stay reachable
        // on the main thread.
        AdCacheManager.getInstance().runOnMainThread(new SplashAdLoadRunnable(this, ad, request));
    }

    @Override
    public void onError(IAdRequestNative request, int errorCode, String errorMsg) {
        // RetryRunnable2 later follows owner.splashListener.outer to call retryRequest on the
        // request.
        AdCacheManager.getInstance().runOnMainThread(new SplashRetryTask(this, errorCode, errorMsg, request));
    }

    @Override
    public void onAdShow(IAdRequestNative request, View view) {
        // There is no cached copy: each event reads splashListener from outer, so replacing it on
        // the request redirects later events.
        if (SplashAdRequest.getListener(outer) != null) {
            SplashAdRequest.getListener(outer).onAdShow(request, view);
        }
    }

    @Override
    public void onADClicked(IAdRequestNative request) {
        if (SplashAdRequest.getListener(outer) != null) {
            SplashAdRequest.getListener(outer).onADClicked(request);
        }
    }

    @Override
    public void onADDismissed(IAdRequestNative request) {
        if (SplashAdRequest.getListener(outer) != null) {
            SplashAdRequest.getListener(outer).onADDismissed(request);
        }
    }

    @Override
    public void onAdSkip(IAdRequestNative request) {
        if (SplashAdRequest.getListener(outer) != null) {
            SplashAdRequest.getListener(outer).onAdSkip(request);
        }
    }

    @Override
    public void onAdTimeOver(IAdRequestNative request) {
        if (SplashAdRequest.getListener(outer) != null) {
            SplashAdRequest.getListener(outer).onAdTimeOver(request);
        }
    }
}
