/*
 * Serves a splash ad for one slot. It first takes a cached ad from AdCacheManager and, if one
 * exists, notifies through a BaseAdWholeListenerWrapper proxy. Otherwise it asks AdSdkManager to
 * show a fresh splash ad in the container. The caller's listener is always reached through the
 * proxy, never directly.
 */
package SoltaRix;

import android.content.Context;
import android.view.ViewGroup;

import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.manager.listener.BaseAdWholeListenerWrapper;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

public final class SplashAdLoadTask implements Runnable {
   public final String slotId;
   public final ISplashAdStateRequestListener listener;
   public final Context context;
   public final ViewGroup container;

   @Override
   public void run() {
      CachedAd cachedAd = AdCacheManager.getInstance().takeAdCache(slotId);
      IAdWholeListenerProxy proxy = new BaseAdWholeListenerWrapper();
      proxy.setSplashListener(this.listener);
      if (null != cachedAd) {
         // The proxy is cast to the splash listener type, which requires
         // BaseAdWholeListenerWrapper to implement that interface.
         cachedAd.notifySplashCached((ISplashAdStateRequestListener) proxy);
      } else {
         // The live path wraps the context together with the proxy through AdSdkFacade before the
         // ad is requested.
         AdSdkManager.getInstance().showSplashAd(
                  AdSdkFacade.wrapContext(context, 2, proxy),
                  slotId, container, proxy);
      }
   }

   public SplashAdLoadTask(String slotId, ISplashAdStateRequestListener splashAdStateRequestListener, Context context, ViewGroup container) {
      super();
      this.slotId = slotId;
      this.listener = splashAdStateRequestListener;
      this.context = context;
      this.container = container;
   }
}
