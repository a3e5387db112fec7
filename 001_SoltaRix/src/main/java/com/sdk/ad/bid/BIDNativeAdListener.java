/*
 * Adapts the bid loader's list callback to IAdDataListener. Each BidNativeAd is wrapped in a
 * BIDAdDataBinder with this listener's config, and the listener itself is passed as the request.
 */
package com.sdk.ad.bid;

import SoltaRix.Callback2;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.config.BIDAdSourceConfig;
import com.sdk.ad.bid.parser.BIDAdDataBinder;

import java.util.ArrayList;
import java.util.List;

public final class BIDNativeAdListener extends BaseAdListener implements Callback2 {

  public final IAdDataListener listener;

  public BIDNativeAdListener (BIDAdSourceConfig config, final IAdDataListener listener) {
    super(config);
    this.listener = listener;
  }

  @Override public void onSuccess(Object t) {
    // The payload is cast without a check, so anything other than a list of BidNativeAd fails with
    // a ClassCastException.
    dispatchAds((List<BidNativeAd>) t);
  }

  @Override public void onError(final int errCode,final String errMsg) {
    listener.onError(this, errCode, errMsg);
  }

  public void dispatchAds( List<BidNativeAd> t){
    List<IAdDataBinder> ads = new ArrayList<>();
    for(BidNativeAd nativeSample: t){
      ads.add(new BIDAdDataBinder(nativeSample,getConfig()));
    }

    listener.onAdLoad(this, ads);
  }
}
