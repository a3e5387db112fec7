/*
 * Turns a view click into an onAdClosed callback on the binder's state listener, passing the
 * binder and its ad view; the click is ignored when the binder has no listener.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.bid.parser.BIDAdDataBinder;

public class BidAdClickListener implements View.OnClickListener {
   public final BIDAdDataBinder binder;

   public BidAdClickListener(BIDAdDataBinder binder) {
      this.binder = binder;
   }

   @Override
   public void onClick(View view) {
      if (BIDAdDataBinder.getAdStateListener(this.binder) != null) {
         IAdStateListener listener = BIDAdDataBinder.getAdStateListener(this.binder);
         BIDAdDataBinder binder = this.binder;
         listener.onAdClosed(binder, BIDAdDataBinder.getAdView(binder));
      }
   }
}
