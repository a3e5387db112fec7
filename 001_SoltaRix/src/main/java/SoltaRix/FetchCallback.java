/*
 * Receives the GET outcome for CachedStringLoader and writes a boolean into the loader's shared
 * array. On a response, compliance.b.a sets it from the loader's settings and the value. On an
 * error, it reports compliance error 2 and stores false.
 */
package SoltaRix;

public class FetchCallback implements com.ss.android.a.a.b.r {

    public final CachedStringLoader fetcher;
    public final boolean[] result;

    public FetchCallback(CachedStringLoader fetcher, boolean[] result) {
        this.fetcher = fetcher;
        this.result = result;
    }

    @Override // com.ss.android.a.a.b.r
    public void a(String value) {
        result[0] = com.ss.android.downloadlib.addownload.compliance.b.a(fetcher.compliance, fetcher.timeout, fetcher.retryInterval, value);
    }

    @Override // com.ss.android.a.a.b.r
    public void a(Throwable throwable) {
        AdDownloadTracker.sendComplianceError(2, fetcher.retryInterval);
        result[0] = false;
    }
}
