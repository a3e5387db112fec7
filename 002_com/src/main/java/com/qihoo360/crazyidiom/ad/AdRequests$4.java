package com.qihoo360.crazyidiom.ad;

import com.qihoo360.utils.ToastUtils;
import com.qihoo360.utils.AppHolder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;
import com.sdk.ad.base.listener.IRewardVideoDataListener;

  /**
   * Adapts reward-video load events to RewardVideoListener and tags each one with sceneId.
   */
  class  AdRequests$4 implements IRewardVideoDataListener {
       String sceneId;

       RewardVideoListener listener;

       @Override
       public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
           // The toast is shown even when there is no listener, and before the listener hears of
           // the error.
           ToastUtils.show(
                   AppHolder.getContext(),
                   AdResourceIds.StringIds.ad_request_error
           );
           if (listener != null) {
               listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), errCode, errMsg);
           }
       }

       /**
        * Loaded but not yet cached is ignored. Callers are told only once the video is cached.
        */
       @Override
       public void onRewardVideoAdLoad(IAdRequestNative adRequestNative, IRewardVideoNative rewardVideoNative) {

       }

       /**
        * rewardVideoNative must not be null; it is dereferenced at once.
        */
       @Override
       public void onRewardVideoCached(IAdRequestNative adRequestNative, IRewardVideoNative rewardVideoNative) {
           // The interaction listener is attached before the caller is notified below. If the
           // caller shows the video right away, its events are already routed.
           rewardVideoNative.setAdInteractionListener(
                   new IRewardVideoAdStateListener() {
                       @Override
                       public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
                           // Errors during playback are forwarded without the toast that load
                           // errors get.
                           if (listener != null) {
                               listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId), errCode, errMsg);
                           }

                       }

                       // The adRequestNative in these inner callbacks is the one passed to each
                       // callback, not the outer one.
                       @Override
                       public void onRewardVideoAdLoad(IAdRequestNative adRequestNative) {

                           if (listener != null) {
                               // Reported as cached with a null video object. Listeners must allow
                               // a null second argument.
                               listener.onRewardVideoCached(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId), null);
                           }
                       }

                       @Override
                       public void onAdShow(IAdRequestNative adRequestNative) {
                           if (listener != null) {
                               listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId));
                           }

                       }

                       @Override
                       public void onAdClose(IAdRequestNative adRequestNative) {
                           if (listener != null) {
                               listener.onAdClose(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId));
                           }

                       }

                       @Override
                       public void onVideoComplete(IAdRequestNative adRequestNative) {
                           if (listener != null) {
                               listener.onVideoComplete(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId));
                           }

                       }

                       @Override
                       public void onSkippedVideo(IAdRequestNative adRequestNative) {
                           if (listener != null) {
                               listener.onSkippedVideo(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId));
                           }

                       }

                       @Override
                       public void onAdClick(IAdRequestNative adRequestNative) {
                           if (listener != null) {
                               listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId));
                           }

                       }

                       // arg1 is passed on unchanged.
                       @Override
                       public void onReward(IAdRequestNative adRequestNative, boolean arg1) {
                           if (listener != null) {
                               listener.onReward(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                       sceneId), arg1);
                           }

                       }
                   }
           );

           // Second notification point. Here the listener receives the real video object it needs
           // to show the ad.
           if (listener != null) {
               listener.onRewardVideoCached(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                       adRequestNative == null ? "" : adRequestNative.getCodeId(),
                       sceneId), rewardVideoNative);
           }
       }
   }
