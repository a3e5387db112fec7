/*
 * Runnable for a failed interstitial request. It reports a "return_no" event with the elapsed time
 * and the error code and message. If the request wrapper has used up its retries, it passes the
 * error to the wrapper's data listener. Otherwise it posts a RetryTask on the wrapper's handler.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * 插屏广告请求出错时的处理任务：上报结果，未达到最大重试次数时重试
 */
public class InterstitialErrorTask implements Runnable {
    public final InterstitialAdRequestListener wrapper;
    public final int errorCode;
    public final String errorMsg;
    public final IAdRequestNative request;

    public InterstitialErrorTask(InterstitialAdRequestListener wrapper, final int errorCode, final String errorMsg, IAdRequestNative request) {
        this.wrapper = wrapper;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.request = request;
    }

    @Override
    public void run() {
        if (DebugFlags.enabled) {
            AdLogger.log("[InterstitialAdRequestWrapper|IInterstitialAdDataListener|onError]:" + wrapper.requestWrapper.requestCount + ",code:" + errorCode + " msg: " + errorMsg + ",config:" + String.valueOf(wrapper.config));
        }

        //返回无广告结果
        AdEventReporter.report("return_no", wrapper.config, wrapper.requestWrapper.requestPriority, String.valueOf(System.currentTimeMillis() - wrapper.startTime), String.valueOf(errorCode), errorMsg);

        // isExhausted decides whether this failure is final.
        if (wrapper.requestWrapper.isExhausted()) {
            if (DebugFlags.enabled) {
                AdLogger.log("[InterstitialAdRequestWrapper|requestAdImpl]error, reach max retry count!");
            }
            // If there is no data listener, the final error goes no further than the report above.
            if (InterstitialAdRequestWrapper.getDataListener(wrapper.requestWrapper) != null) {
                InterstitialAdRequestWrapper.getDataListener(wrapper.requestWrapper).onError(request, errorCode, errorMsg);
            }
        } else {
            if (DebugFlags.enabled) {
                AdLogger.log("[InterstitialAdRequestWrapper|requestAdImpl]error, retry...");
            }
            // The retry task receives this task, which gives it access to the wrapper, the request
            // and the error values.
            wrapper.requestWrapper.handler.post(new RetryTask(this));
        }
    }
}
