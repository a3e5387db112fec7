/*
 * Adapts BidClickCallback to IAdStateListener: the clicked view is passed on together with the
 * stored binder, and the BidNativeAd argument is not used.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.parser.BIDAdDataBinder;

/**
 * Tells the state listener of a click on a bid ad's layout.
 */
public class BidAdExposureListener implements BidClickCallback {
    public final BIDAdDataBinder binder;
    public final IAdStateListener listener;

    public BidAdExposureListener(BIDAdDataBinder binder, IAdStateListener listener) {
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public void onBidClick(View view, BidNativeAd data) {
        // With no listener the click is dropped.
        if (listener != null) {
            listener.onADClicked(binder, view);
        }
    }
}
