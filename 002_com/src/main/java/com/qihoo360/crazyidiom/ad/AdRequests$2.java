package com.qihoo360.crazyidiom.ad;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;

import java.util.List;

  /**
   * Adapts view-load results to AdListener and tags each one with sceneId.
   */
  class  AdRequests$2 implements AdViewListener {
       String sceneId;

       AdListener listener;

       @Override
       public void onLoadedView(IAdRequestNative adRequestNative, List<View> list) {
           if (listener != null) {
               // The list from the SDK is passed on as the same instance, not copied.
               listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), list);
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
