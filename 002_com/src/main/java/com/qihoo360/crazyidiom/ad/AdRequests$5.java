package com.qihoo360.crazyidiom.ad;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;

  /**
   * Adapts interstitial load results to InterstitialAdListener and tags them with sceneId.
   */
  class  AdRequests$5 implements IInterstitialAdDataListener{
       String sceneId;

       InterstitialAdListener listener;

       @Override
       public void onAdLoaded(IAdRequestNative adRequestNative, IInterstitialAdNative interstitialADNative) {
           if (listener != null) {
               // The interstitial object is handed over as is. A null request object gives empty
               // provider and code id.
               listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), interstitialADNative);
           }
       }

       @Override
       public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
           if (listener != null) {
               listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), errCode, errMsg);
           }
       }

   }
