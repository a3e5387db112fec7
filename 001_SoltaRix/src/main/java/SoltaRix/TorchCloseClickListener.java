/*
 * Reports a close click first to the Torch semi-native ad, then to the binder's state listener
 * with the binder and its ad view. The view's visibility is not changed.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.torch.parser.TorchDataBinder;

public class TorchCloseClickListener implements View.OnClickListener {
   public final TorchDataBinder binder;

   public TorchCloseClickListener(TorchDataBinder binder) {
      this.binder = binder;
   }

   @Override
   public void onClick(View view) {
      TorchDataBinder.getSemiNativeAd(this.binder).onAdClosed();
      if (TorchDataBinder.getAdStateListener(this.binder) != null) {
         IAdStateListener listener = TorchDataBinder.getAdStateListener(this.binder);
         listener.onAdClosed(this.binder, TorchDataBinder.getAdView(this.binder));
      }

   }
}
