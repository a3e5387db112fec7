/*
 * Turns a callback that delivers a list of bid ads into one that delivers a single ad. Only the
 * first element goes to the wrapped Callback2, and errors pass through unchanged.
 */
package SoltaRix;

import com.sdk.ad.bid.bean.BidNativeAd;

import java.util.List;

public final class BidListenerWrapper implements Callback2
{
    public final Callback2 delegate;
    
    public BidListenerWrapper(final Callback2 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onSuccess(final Object bidNativeAd) {
        this.onBidsLoaded((List)bidNativeAd);
    }
    
    @Override
    public void onError(final int code, final String message) {
        this.delegate.onError(code, message);
    }
    
    /**
     * An empty list throws IndexOutOfBoundsException, a non-List payload fails the cast in
     * onSuccess, and elements after the first are dropped.
     */
    public void onBidsLoaded(final List<BidNativeAd> list) {
        this.delegate.onSuccess(list.get(0));
    }
}
