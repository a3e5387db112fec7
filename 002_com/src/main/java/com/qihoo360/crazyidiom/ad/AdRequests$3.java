package com.qihoo360.crazyidiom.ad;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.IAdStateListener;

  /**
   * Adapts ad state events to AdListener. A null request object yields empty provider and code id.
   */
  class  AdRequests$3 implements IAdStateListener {
       String sceneId;

       AdListener listener;

       @Override
       public void onAdShow(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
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

       /**
        * A plain click and a creative click, below, both become onAdClick, so the listener cannot
        * tell them apart.
        */
       @Override
       public void onADClicked(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       @Override
       public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
           if (listener != null) {
               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
       }

       /**
        * The dislike position and value are dropped. Only the AdInfo reaches onDislike.
        */
       @Override
       public void onDislikeItemSelected(IAdRequestNative adRequestNative, int position, String value) {
           if (listener != null) {
               listener.onDislike(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId));
           }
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
