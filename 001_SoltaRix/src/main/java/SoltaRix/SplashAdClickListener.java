package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.parser.BIDSplashAdDataBinder;

/**
 * Tells the splash listener (when there is one) of a click on a bid splash.
 */
public class SplashAdClickListener implements BidClickCallback {
    public final BIDSplashAdDataBinder binder;
    public final ISplashAdStateListener<View> listener;

    public SplashAdClickListener(BIDSplashAdDataBinder binder, View clickView, ISplashAdStateListener<View> listener) {
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public void onBidClick(View view, BidNativeAd data) {
        if (listener != null) {
            listener.onADClicked(binder);
        }
    }
}
