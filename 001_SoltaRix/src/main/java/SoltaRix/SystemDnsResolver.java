/*
 * Resolves host names with OkHttp's Dns.SYSTEM, returning its address list and letting its
 * UnknownHostException propagate when lookup fails.
 */
package SoltaRix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class SystemDnsResolver implements com.ss.android.socialbase.downloader.network.f {
    @Override
    public List<InetAddress> a(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
