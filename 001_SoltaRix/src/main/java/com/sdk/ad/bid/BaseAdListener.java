/*
 * Lets bid callbacks act as the IAdRequestNative handed to listeners. Provider, code and scene ids
 * are read from the config on each call, so config must be non-null, and getNativeAd builds the ad
 * through NativeAdFactory.
 */
package com.sdk.ad.bid;

import SoltaRix.NativeAdFactory;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.bid.config.BIDAdSourceConfig;

public abstract class BaseAdListener implements IAdRequestNative {

  public final BIDAdSourceConfig config;

  public BaseAdListener(BIDAdSourceConfig config) {
    this.config = config;
  }

  public final BIDAdSourceConfig getConfig() {
    return config;
  }

  @Override public String getAdProvider() {
    String adProvider = config.getAdProvider();
    return adProvider;
  }

  @Override public String getCodeId() {
    String codeId = config.getCodeId();
    return codeId;
  }

  @Override public String getSceneId() {
    String sceneId = config.getSceneId();
    return sceneId;
  }

  @Override
  public INativeAd getNativeAd(){
    return NativeAdFactory.create(this);
  }

}
