/*
 * Receives the clicked view together with its bid native ad.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.bid.bean.BidNativeAd;

/**
 * 竞价广告的点击的回调
 */
public interface BidClickCallback {

    void onBidClick(View view, BidNativeAd data);

}
