/*
 * Relays Torch semi-native ad events to a TorchDataBinder's state listener, passing the binder and
 * its ad view rather than the ad object Torch supplies. Both click events refresh the binder's
 * download status first; show events do not.
 */
package SoltaRix;

import com.ak.torch.common.presenter.TorchEventListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.sdk.ad.torch.parser.TorchDataBinder;

public class TorchEventListenerImpl
  implements TorchEventListener<TorchSemiNativeAd>
{
  public final TorchDataBinder binder;
  
  public TorchEventListenerImpl(TorchDataBinder binder)
  {
    this.binder = binder;
  }
  
  @Override
  public void onAdClick(TorchSemiNativeAd ad)
  {
    if (DebugFlags.enabled) {
      AdLogger.debug("[TorchDataBinder|onAdClick]");
    }
    // This runs before the listener check, so the download status changes even when no state
    // listener is set.
    this.binder.changeDownloadStatus();
    if (TorchDataBinder.getAdStateListener(this.binder) != null)
    {
      TorchDataBinder.getAdStateListener(this.binder).onADClicked(this.binder, TorchDataBinder.getAdView(this.binder));
    }
  }
  
  @Override
  public void onAdCreativeClick(TorchSemiNativeAd ad)
  {
    if (DebugFlags.enabled) {
      AdLogger.debug("[TorchDataBinder|onAdCreativeClick]");
    }
    this.binder.changeDownloadStatus();
    if (TorchDataBinder.getAdStateListener(this.binder) != null)
    {
      TorchDataBinder.getAdStateListener(this.binder).onAdCreativeClick(this.binder, TorchDataBinder.getAdView(this.binder));
    }
  }
  
  @Override
  public void onAdShow(TorchSemiNativeAd ad)
  {
    if (DebugFlags.enabled) {
      AdLogger.debug("[TorchDataBinder|onAdShow]");
    }
    // Nothing is forwarded when the binder has no state listener; in that case the show is only
    // logged, and only when DebugFlags is enabled.
    if (TorchDataBinder.getAdStateListener(this.binder) != null)
    {
      TorchDataBinder.getAdStateListener(this.binder).onAdShow(this.binder, TorchDataBinder.getAdView(this.binder));
    }
  }
}
