/*
 * Checks a string value by issuing a GET through the download library's network client. It returns
 * the boolean that FetchCallback writes into a one-element array. The compliance object, timeout
 * and retry interval are passed on to that callback.
 */
package SoltaRix;

import java.util.HashMap;

public class CachedStringLoader implements com.ss.android.downloadlib.g.c.a<String, Boolean> {

    public final long timeout;
    public final long retryInterval;
    public final com.ss.android.downloadlib.addownload.compliance.b compliance;

    public CachedStringLoader(com.ss.android.downloadlib.addownload.compliance.b compliance, long timeout, long retryInterval) {
        this.compliance = compliance;
        this.timeout = timeout;
        this.retryInterval = retryInterval;
    }

    @Override
    public Boolean a(String value) {
        // The array lets the callback set the answer. The method returns whatever the array holds
        // when the GET call returns, which is false if the callback has not run by then.
        final boolean[] result = new boolean[1];
        result[0] = false;
        HashMap<String, Object> params = new HashMap<>();
        com.ss.android.downloadlib.addownload.j.e().a("GET", value, params, new FetchCallback(this, result));
        return result[0];
    }
}
