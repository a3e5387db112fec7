/*
 * Handles one failed splash ad node. It notifies the request listener of the node failure, then
 * reports a return_no event with position, priority, elapsed milliseconds since startTime, code
 * and message. When the outer request is exhausted it reports a final error; otherwise it posts a
 * RetryRunnable2 to the outer handler. Debug logging runs only when DebugFlags is enabled.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;

public class SplashRetryTask implements Runnable {

    public final SplashAdLoadCallback splashListener;
    public final int code;
    public final String message;
    public final IAdRequestNative request;

    public SplashRetryTask(SplashAdLoadCallback splashListener, int code, String message, IAdRequestNative request) {
        this.splashListener = splashListener;
        this.code = code;
        this.message = message;
        this.request = request;
    }

    @Override
    public void run() {
        if (DebugFlags.enabled) {
            AdLogger.debug("[SplashAdRequestWrapper|requestAdImpl]view error, code:" + code + ",msg:" + message + "request:" + this.splashListener.outer.requestCount
                    + ", scene:" + this.splashListener.outer.sceneId);
        }
        // 失败节点检测
        if (SplashAdRequest.getListener(this.splashListener.outer) != null) {
            // The listener is looked up on each use and may be null. Every listener call is
            // skipped in that case.
            SplashAdRequest.getListener(this.splashListener.outer).onNodeFailed(request, code, message);
        }

        // 上报return_no
        AdEventReporter.report("return_no", this.splashListener.adPosition, this.splashListener.outer.requestPriority,
                String.valueOf(System.currentTimeMillis() - this.splashListener.startTime),
                String.valueOf(code), message);

        // Only the retry branch schedules more work, so an exhausted request ends here after
        // onError.
        if (this.splashListener.outer.isExhausted()) {
            if (DebugFlags.enabled) {
                AdLogger.debug("[SplashAdRequestWrapper|requestAdImpl]error, reach max retry count!");
            }
            if (SplashAdRequest.getListener(this.splashListener.outer) != null) {
                SplashAdRequest.getListener(this.splashListener.outer).onError(request, code, message);
            }
        } else {
            if (DebugFlags.enabled) {
                AdLogger.debug("[SplashAdRequestWrapper|requestAdImpl]error, retry...");
            }
            // Posting runs the retry later on the handler's thread instead of inside this failure
            // path.
            this.splashListener.outer.handler.post(new RetryRunnable2(this));
        }

    }
}
