package com.qihoo360.crazyidiom.ad;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.IAdStateListener;

  /**
   * Adapts interstitial display events to InterstitialAdListener. Errors and dislike choices are
   * not forwarded.
   */
  class  AdRequests$6 implements IAdStateListener{
       String sceneId;

       InterstitialAdListener listener;

       @Override
       public void onAdShow(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       /**
        * Display errors are dropped. Load errors reach the listener only through AdRequests$5.
        */
       @Override
       public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
       }

       @Override
       public void onADClicked(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       /**
        * A creative click is reported as an ordinary onAdClick, the same as onADClicked.
        */
       @Override
       public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       /**
        * Dislike selections are ignored for interstitials.
        */
       @Override
       public void onDislikeItemSelected(IAdRequestNative adRequestNative, int position, String value) {
       }

       @Override
       public void onAdClosed(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdClosed(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onDetailShow(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onDetailShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onDetailClick(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onDetailClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onIconClick(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onIconClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }
   }
