package SoltaRix;

import android.view.View;

import com.sdk.ad.bid.bean.BidNativeAd;

/**
 * A click on a bid ad's view: the ad's click trackers are called, then the callback hears of it.
 */
public class BidClickListener implements View.OnClickListener {
    public final BidNativeAd ad;
    public final BidClickCallback callback;
    public final View container;

    public BidClickListener(BidNativeAd ad, BidClickCallback callback, View container) {
        this.ad = ad;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        ad.reportClick();
        if (callback != null) {
            callback.onBidClick(container, ad);
        }
    }
}
