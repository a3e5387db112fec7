/*
 * Handles the outcome of an ad request for an AdEventHost. On success it sets the host status to
 * 1, replaces the host's ad list and calls scheduleLoad(0, false). On failure it sets status 2,
 * resets the request state, and then either reports error 20005 or calls showCachedAd. After
 * either branch it may start a follow-up call chain when the result's c flag is set, and it copies
 * a non-empty d string into the host's load info.
 */
package SoltaRix;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

public class AdLoadResultListener implements bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_if122.d.a {
    public final AdEventHost adLoader;

    public AdLoadResultListener(AdEventHost host) {
        this.adLoader = host;
    }

    @Override
    public void a(bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_if122.a result) {
        AdError ttRequestError = null;
        // A null result, or one whose b list fails the u.a check, takes the failure branch.
        if (result != null && !bykvm_19do.bykvm_19do.bykvm_19do.bykvm_new1.u.a(result.b)) {
            AdEventHost.setStatus(this.adLoader, 1);
            // The status is written before this guard, so a destroyed or already-loading host
            // still records it but keeps its old ads.
            if (this.adLoader.destroyed.get() || this.adLoader.loading.get()) {
                return;
            }
            Handler handler = this.adLoader.handler;
            if (handler != null) {
                // Queued messages with what values 1 and 3 are dropped before the new ads are
                // installed and scheduleLoad is called.
                handler.removeMessages(1);
                this.adLoader.handler.removeMessages(3);
            }
            // The list returned by getAds is cleared and refilled in place, then handed back
            // through setAds.
            AdEventHost.getAds(this.adLoader).clear();
            AdEventHost.getAds(this.adLoader).addAll(result.b);
            AdEventHost.setAds(this.adLoader, AdEventHost.getAds(this.adLoader));
            this.adLoader.scheduleLoad(0, false);
        } else {
            AdEventHost.setStatus(this.adLoader, 2);
            this.adLoader.requestState.setMessage(null);
            this.adLoader.requestState.setStatus(0, true);
            // With no ad-type map, or one holding at most one entry, the error is reported at
            // once. With more entries, fallbacks are tried only once the request state reports a
            // timeout; otherwise nothing is done.
            if (this.adLoader.adsByType == null || this.adLoader.adsByType.size() <= 1) {
                this.adLoader.onError(new AdError(20005, AdError.getMessage(20005)), null);
            } else if (this.adLoader.requestState.isTimeout()) {
                // pendingAds, cachedAds and fallbackAds are checked in that order, and
                // showCachedAd runs if any of them is non-empty. Error 20005 is reported only when
                // all three are null or empty.
                if (this.adLoader.pendingAds != null && this.adLoader.pendingAds.size() > 0) {
                    this.adLoader.showCachedAd();
                } else if (this.adLoader.cachedAds == null || this.adLoader.cachedAds.size() <= 0) {
                    if (this.adLoader.fallbackAds == null || this.adLoader.fallbackAds.size() <= 0) {
                        AdEventHost adEventHost = this.adLoader;
                        ttRequestError = new AdError(20005, AdError.getMessage(20005));
                        adEventHost.onError(ttRequestError, null);
                    } else {
                        this.adLoader.showCachedAd();
                    }
                } else {
                    this.adLoader.showCachedAd();
                }
            }
        }
        // Runs for both success and failure, as long as the result is non-null.
        if (result != null && result.c) {
            bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_else10.b.a(bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.a.f())
                    .d().c();
        }
        if (this.adLoader.loadInfo != null && result != null && !TextUtils.isEmpty(result.d)) {
            this.adLoader.loadInfo.extraInfo = result.d;
        }
    }
}
