/*
 * Closes a Baidu ad on click: hides the binder's view if there is one, then tells the binder's
 * state listener, if one is set.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.baidu.parser.BaiduBaseDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public final class BaiduCloseClickListener implements View.OnClickListener {
   public final BaiduBaseDataBinder binder;

   @Override
   public final void onClick(View view) {
      View adView = this.binder.getView();
      if (adView != null) {
         adView.setVisibility(View.GONE);
      }

      IAdStateListener listener = this.binder.getStateListener();
      if (listener != null) {
         BaiduBaseDataBinder baseBinder = this.binder;
         // The listener gets the view already GONE, or null when the binder has no view.
         listener.onAdClosed(baseBinder, baseBinder.getView());
      }

   }

   public BaiduCloseClickListener(BaiduBaseDataBinder binder) {
      this.binder = binder;
   }
}
