/*
 * Rewrites a URL that targets the app API host so it targets the recommend host instead, but only
 * when the app host cannot be resolved by DNS.
 */
package SoltaRix;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;

public class HostResolver {
	public static String APP_HOST = "app.api.market.example";
	public static String RECOMMEND_HOST = "recommend.api.market.example";

	public HostResolver() {
		super();
	}

	/**
	 * A host counts as reachable when InetAddress resolves it; any throwable gives false. This
	 * checks name resolution only, not a connection.
	 */
	public static boolean isHostReachable(String host) {
		boolean ret = false;

		try {
			InetAddress.getByName(host).getHostAddress();
			ret = true;
		} catch (Throwable error) {
			error.printStackTrace();
		}

		return ret;
	}

	// Returns the address with the fallback host if the primary host cannot be resolved, otherwise null.
	public static String replaceHost(String address) {
		String ret = null;

		try {
			String host = new URL(address).getHost();
			// Example: an address whose host is APP_HOST and does not resolve comes back with
			// every occurrence of that host string replaced. Any other host, or an APP_HOST that
			// resolves, gives null.
			if (TextUtils.equals(host, APP_HOST)) {
				if (!HostResolver.isHostReachable(APP_HOST)) {
					ret = address.replace(host, RECOMMEND_HOST);
				}
			}
		} catch (MalformedURLException error) {
			error.printStackTrace();
		}

		return ret;
	}
}
