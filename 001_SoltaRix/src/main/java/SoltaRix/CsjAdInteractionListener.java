/*
 * Forwards native ad interaction callbacks from the CSJ SDK to the binder and its state listener,
 * logging each event when DebugFlags.enabled is set.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.parser.CSJBaseAdDataBinder;

public class CsjAdInteractionListener
      implements TTNativeAd.AdInteractionListener
{
  public final CSJBaseAdDataBinder binder;

  public CsjAdInteractionListener(CSJBaseAdDataBinder paramCSJBaseAdDataBinder)
  {
    binder = paramCSJBaseAdDataBinder;
  }

  @Override
  public void onAdClicked(View paramView, TTNativeAd paramTTNativeAd)
  {
    if (DebugFlags.enabled)
      AdLogger.log("[CSJBaseAdDataBinder|onAdClicked]");
    // A general click goes to the binder's own handleAdClick with the listener as fetched,
    // possibly null, while creative clicks and shows go straight to a non-null listener.
    binder.handleAdClick(CSJBaseAdDataBinder.getStateListener(binder));
  }

  @Override
  public void onAdCreativeClick(View paramView, TTNativeAd paramTTNativeAd)
  {
    if (DebugFlags.enabled)
      AdLogger.log("[CSJBaseAdDataBinder|onAdCreativeClick]");
    if (CSJBaseAdDataBinder.getStateListener(binder) != null)
      CSJBaseAdDataBinder.getStateListener(binder).onAdCreativeClick(binder, binder.view);
  }

  @Override
  public void onAdShow(TTNativeAd paramTTNativeAd)
  {
    if (DebugFlags.enabled)
      AdLogger.log("[CSJBaseAdDataBinder|onAdShow]");
    if (CSJBaseAdDataBinder.getStateListener(binder) != null)
      CSJBaseAdDataBinder.getStateListener(binder).onAdShow(binder, binder.view);
    // Each show attaches a new DownloadStatusListener inner instance of the binder to binder.ad,
    // so download status is hooked up once the ad has appeared.
    binder.ad.setDownloadListener(binder.new DownloadStatusListener());
  }
}
