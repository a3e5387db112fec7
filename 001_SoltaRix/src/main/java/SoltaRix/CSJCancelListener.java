/*
 * Ties the wrapped draw ad to a dialog: when the dialog reports a cancel to this listener, the ad
 * is destroyed.
 */
package SoltaRix;

import android.content.DialogInterface;

import com.sdk.ad.csj.adnative.CSJDrawSelfAdWrapper;

public class CSJCancelListener implements DialogInterface.OnCancelListener {
   public final CSJDrawSelfAdWrapper wrapper;

   public CSJCancelListener(CSJDrawSelfAdWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      this.wrapper.destroy();
   }
}
