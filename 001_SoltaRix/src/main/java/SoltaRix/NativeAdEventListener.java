/*
 * Relays click and show events from a native ad to the state listener held by the bound
 * MBaseAdDataBinder, passing along the binder and its adView. When no listener is set, the event
 * is dropped.
 */
package SoltaRix;

import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdEventListener implements TTNativeAdListener {
   public final MBaseAdDataBinder adDataBinder;

   @Override
   public void onAdClick() {
      if (MBaseAdDataBinder.getStateListener(adDataBinder) != null) {

         // The listener is fetched again after the check, so the second null test covers it being
         // cleared in between; in that case a NullPointerException is thrown.
         IAdStateListener listener = MBaseAdDataBinder.getStateListener(adDataBinder);
         if (listener == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         listener.onADClicked(adDataBinder,
                  adDataBinder.adView);
      }
   }

   @Override
   public void onAdShow() {
      if (MBaseAdDataBinder.getStateListener(adDataBinder) != null) {

         // Same double fetch as in onAdClick; a listener cleared between the two reads throws here
         // as well.
         IAdStateListener listener = MBaseAdDataBinder.getStateListener(adDataBinder);
         if (listener == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         listener.onAdShow(adDataBinder,
                  adDataBinder.adView);
      }
   }

   public NativeAdEventListener(MBaseAdDataBinder binder) {
      super();
      this.adDataBinder = binder;
   }
}
