package com.qihoo360.crazyidiom.ad;

import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 开屏广告请求
 */
  class  AdRequests$1 implements ISplashAdStateRequestListener {
       /**
        * Set by whoever creates this adapter. Every AdInfo it builds carries this sceneId.
        */
       String sceneId;

       /**
        * When this is null, every event is dropped silently.
        */
       NativeAdListener listener;

       @Override
       public void onStartRequest(AdSourceConfigBase adSourceConfigBase) {

       }

       /**
        * Adapts splash-ad request events to NativeAdListener. A null request object becomes empty
        * provider and code id in the AdInfo.
        */
       @Override
       public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
           if (listener != null) {
               listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), errCode, errMsg);
           }
       }

       /**
        * A total failure is reported through the same onError as a single failure, so the listener
        * cannot tell them apart.
        */
       @Override
       public void onAllFailed(IAdRequestNative adRequestNative, int errCode, String errMsg) {
           if (listener != null) {
               listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), errCode, errMsg);
           }
       }

       @Override
       public void onAdLoad(IAdRequestNative adRequestNative, Object obj) {
           // The loaded object must be a View, or this cast throws ClassCastException.
           View view = (View) obj;
           notifyAdLoaded(adRequestNative, view);
       }

       /**
        * The single view is wrapped in a new one-element list to fit onAdLoaded(AdInfo,
        * List<View>).
        */
       public void notifyAdLoaded(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               List<View> viewList = new ArrayList<>();
               viewList.add(view);
               listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), viewList);
           }
       }

       @Override
       public void onAdShow(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onADClicked(IAdRequestNative adRequestNative) {
           if (listener != null) {
               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       /**
        * A timed-out splash is reported as onAdTimeOver; skip and dismiss have their own callbacks
        * below.
        */
       @Override
       public void onAdTimeOver(IAdRequestNative adRequestNative) {
           if (listener != null) {
               listener.onAdTimeOver(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onAdSkip(IAdRequestNative adRequestNative) {
           if (listener != null) {
               listener.onAdSkip(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onADDismissed(IAdRequestNative adRequestNative) {
           if (listener != null) {
               listener.onAdDismissed(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }
   }
