/*
 * Adapts the bid loader's single-ad callback for splash ads. The one BidNativeAd is wrapped in a
 * BIDSplashAdDataBinder with this config and passed to the splash listener, with this object as
 * the request. Errors are forwarded unchanged.
 */
package com.sdk.ad.bid;

import SoltaRix.Callback2;

import com.sdk.ad.base.interfaces.ISplashAdDataBinder;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.bean.BidNativeAd;
import com.sdk.ad.bid.config.BIDAdSourceConfig;
import com.sdk.ad.bid.parser.BIDSplashAdDataBinder;

public final class BIDSplashAdListener extends BaseAdListener implements Callback2<BidNativeAd> {

  public final ISplashAdStateListener<ISplashAdDataBinder> listener;

  public BIDSplashAdListener(
      BIDAdSourceConfig config,
      final ISplashAdStateListener<ISplashAdDataBinder> listener) {
    super(config);
    this.listener = listener;
  }

  @Override public void onError(int code,String msg) {
    listener.onError(this, code, msg);
  }


  @Override public void onSuccess(BidNativeAd t) {
    BIDSplashAdDataBinder splashAdDataBinder = new BIDSplashAdDataBinder(t,getConfig());
    listener.onAdLoad(this, splashAdDataBinder);
  }


}
