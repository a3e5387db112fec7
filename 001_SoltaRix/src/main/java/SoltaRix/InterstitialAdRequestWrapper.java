/*
 * Runs an interstitial ad request for one scene: it picks the ad SDK named by the source config,
 * reports the request, and passes a listener whose load, error and render-data callbacks each post
 * a task through AdCacheManager.runOnMainThread. The data and state listeners are combined into
 * one IAdWholeListenerProxy held by the base class, and request failures are posted the same way.
 */
package SoltaRix;

import android.app.Activity;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.List;

public class InterstitialAdRequestWrapper
  extends AdRequestBase
{
  public IInterstitialAdDataListener dataListener;
  public IAdStateListener stateListener;
  
  public InterstitialAdRequestWrapper(Activity activity, String scene, IInterstitialAdDataListener dataListener, IAdStateListener stateListener)
  {
    // A state listener that is already a proxy is reused as is; otherwise a new proxy wraps both
    // listeners. Either way, the proxy then gets the original state listener as its stat listener.
    super(activity, scene,
            stateListener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) stateListener
            : new IAdWholeListenerProxy(dataListener, stateListener));
    ((IAdWholeListenerProxy)this.listener).setStatListener(stateListener);
    this.dataListener = dataListener;
    // From here on, stateListener refers to the proxy rather than the argument, and that proxy is
    // what the SDK request receives.
    this.stateListener = ((IAdStateListener)this.listener);
  }
  
  public static IInterstitialAdDataListener getDataListener(InterstitialAdRequestWrapper wrapper)
  {
    return wrapper.dataListener;
  }
  
  public static IAdStateListener getStateListener(InterstitialAdRequestWrapper wrapper)
  {
    return wrapper.stateListener;
  }
  
  @Override
  public void doRequest(AdSourceConfigBase config)
  {
	    if (DebugFlags.enabled) {
	        AdLogger.debug("[InterstitialAdRequestWrapper|requestAdImpl]request:" + requestCount + ", scene:" + sceneId + ",config:" + config);
	      }
	    // The start time and config go to InterstitialAdRequestListener, and the request event is
	    // reported before the SDK call is made.
	    long startTime = System.currentTimeMillis();
	    AdEventReporter.report("request", config, requestPriority, null, null, null);
	    
	    // Inside the anonymous listener below, this means that listener object, not the wrapper,
	    // so each posted task receives the listener.
	    AdSdkManager.getInstance().getAdSdk(config.getAdProvider()).requestInterstitialAd((Activity)this.context, config, new InterstitialAdRequestListener(this, config, startTime)
	    {
	      @Override
	      public void onAdLoaded(IAdRequestNative requestNative, IInterstitialAdNative adNative)
	      {
	        AdCacheManager.getInstance().runOnMainThread(new AdLoadedNotifier(this, requestNative, adNative));
	      }
	      
	      @Override
	      public void onError(IAdRequestNative requestNative, int code, String message)
	      {
	        AdCacheManager.getInstance().runOnMainThread(new InterstitialErrorTask(this, code, message, requestNative));
	      }
	      
	      @Override
	      public void onNativeRenderDataLoaded(IAdRequestNative requestNative, List<IAdDataBinder> binders)
	      {
	        AdCacheManager.getInstance().runOnMainThread(new InterstitialRenderTask(this, binders, requestNative));
	      }
	    }, this.stateListener);
  }
  
  @Override
  public void onRequestFailed(int code, String message)
  {
    AdCacheManager.getInstance().runOnMainThread(new InterstitialRequestErrorTask(this, code, message));
  }
}
