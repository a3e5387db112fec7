/*
 * Closes a Torch ad on click: logs when debug is on, tells the semi-native ad, hides the ad view,
 * then notifies the binder's state listener if one is set.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.torch.parser.TorchDataBinder;

public class TorchDismissClickListener implements View.OnClickListener {
   public final TorchDataBinder binder;

   public TorchDismissClickListener(TorchDataBinder binder) {
      this.binder = binder;
   }

   @Override
   public void onClick(View view) {
      if (DebugFlags.enabled) {
         AdLogger.log("[TorchDataBinder|onAdClosed]");
      }

      TorchDataBinder.getSemiNativeAd(this.binder).onAdClosed();
      // The view is hidden before the listener is notified, so the listener receives it already
      // GONE.
      TorchDataBinder.getAdView(this.binder).setVisibility(View.GONE);
      if (TorchDataBinder.getAdStateListener(this.binder) != null) {
         IAdStateListener listener = TorchDataBinder.getAdStateListener(this.binder);
         listener.onAdClosed(this.binder, TorchDataBinder.getAdView(this.binder));
      }

   }
}
