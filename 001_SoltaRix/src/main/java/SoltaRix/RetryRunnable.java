/*
 * Handles a failed ad request from one source. It logs the error when debugging and reports a
 * "return_no" event with the elapsed time, code and message. It then either gives up or schedules
 * another attempt. Its state comes from the source listener and that listener's outer
 * AdRequestWrapper, whose isExhausted check picks the branch.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;

public class RetryRunnable implements Runnable {
	public final AdRequestWrapper.SourceListener callback;
	public final int errorCode;
	public final String errorMsg;
	public final IAdRequestNative request;

	public RetryRunnable(AdRequestWrapper.SourceListener callback, int errorCode, String errorMsg, IAdRequestNative request) {
		super();
		this.callback = callback;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.request = request;
	}

	@Override
	public void run() {
		if (DebugFlags.enabled) {
			StringBuilder sb = new StringBuilder();
			sb.append("[AdRequestWrapper|requestAdImpl]data error, code:");
			sb.append(this.errorCode);
			sb.append(",msg:");
			sb.append(this.errorMsg);
			sb.append("request:");
			sb.append(this.callback.outer.requestCount);
			sb.append(", scene:");
			sb.append(this.callback.outer.sceneId);
			sb.append(",config:");
			sb.append(this.callback.config);
			AdLogger.log(sb.toString());
		}

		// Elapsed time is measured from the listener's startTime. For example, a start at 1000 ms
		// and a failure handled at 1450 ms reports "450".
		AdEventReporter.report("return_no", this.callback.config, this.callback.outer.requestPriority, String.valueOf(System.currentTimeMillis() - this.callback.startTime), String.valueOf(this.errorCode), this.errorMsg);
		// Once exhausted, the wrapper's ad listener, if set, receives the final error for this
		// request and nothing further is scheduled.
		if (this.callback.outer.isExhausted()) {
			if (DebugFlags.enabled) {
				AdLogger.log("[AdRequestWrapper|requestAdImpl]data error, reach max retry count!");
			}

			if (AdRequestWrapper.getAdListener(this.callback.outer) != null) {
				AdRequestWrapper.getAdListener(this.callback.outer).onError(this.request, this.errorCode, this.errorMsg);
			}
		} else {
			if (DebugFlags.enabled) {
				AdLogger.log("[AdRequestWrapper|requestAdImpl]data error, retry...");
			}

			AdRequestWrapper wrapper = this.callback.outer;
			// Otherwise a DelayedCloseTask built from this runnable is posted to the wrapper's
			// handler, so the next step runs on that handler's thread.
			wrapper.handler.post(new DelayedCloseTask(this));
		}
	}
}
