/*
 * Receives load results for one splash ad and reports them to the ISplashAdStateListener, always
 * passing the MSplashAdListener as the ad argument. A timeout becomes onError with -3 and
 * "timeout", and a load failure forwards the AdError's code and message. A success wraps the
 * loaded TTSplashAd in a SplashNativeAd created with the application context and passes it to
 * onAdLoad.
 */
package SoltaRix;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.gromore.listener.MSplashAdListener;

public final class SplashLoadCallback implements TTSplashAdLoadCallback {
   public final AdSourceConfigBase config;
   public final ViewGroup container;
   public final ISplashAdStateListener stateListener;
   public final MSplashAdListener adListener;
   public final AdSlot slot;
   public final TTSplashAd splashAd;

   public SplashLoadCallback(TTSplashAd splashAd, MSplashAdListener adListener, ViewGroup container, ISplashAdStateListener stateListener, AdSourceConfigBase config, AdSlot slot) {
      this.splashAd = splashAd;
      this.adListener = adListener;
      this.container = container;
      this.stateListener = stateListener;
      this.config = config;
      this.slot = slot;
   }

   @Override
   public void onAdLoadTimeout() {
      // Each callback does nothing when no state listener was given; on success, the
      // SplashNativeAd is still created before that check.
      ISplashAdStateListener listener = this.stateListener;
      if (listener != null) {
         listener.onError(this.adListener, -3, "timeout");
      }
   }

   @Override
   public void onSplashAdLoadFail(AdError error) {
      ISplashAdStateListener listener = this.stateListener;
      if (listener != null) {
         listener.onError(this.adListener, error.code, error.message);
      }
   }

   @Override
   public void onSplashAdLoadSuccess() {
      SplashNativeAd nativeAd = new SplashNativeAd(AppContextHolder.getContext());
      nativeAd.setNativeAd(this.splashAd);
      ISplashAdStateListener listener = this.stateListener;
      if (listener != null) {
         listener.onAdLoad(this.adListener, nativeAd);
      }
   }
}
