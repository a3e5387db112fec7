/*
 * Wraps a deferred call to the static h.a so it can be posted as a Runnable. The call passes the
 * stored h instance, the context, the unboxed download id and false.
 */
package SoltaRix;

import android.content.Context;

public class DownloadResumeTask implements Runnable {
	public final Context context;
	public final Integer downloadId;
	public final com.ss.android.socialbase.appdownloader.h outer;

	public DownloadResumeTask(com.ss.android.socialbase.appdownloader.h outer, Context context, Integer downloadId) {
		super();
		this.outer = outer;
		this.context = context;
		this.downloadId = downloadId;
	}

	@Override
	public void run() {
		// Unboxing throws if downloadId is null.
		com.ss.android.socialbase.appdownloader.h.a(this.outer, this.context, this.downloadId.intValue(), false);
	}
}
