/*
 * Forwards the CSJ SDK's interaction callbacks for one draw ad to the wrapper's own interaction
 * listener, passing the wrapper rather than the SDK ad. Plain clicks and creative clicks both
 * become onAdClick, and a show becomes onAdShow. Each callback logs the SDK ad when debug flags
 * are on and does nothing more while no listener is set.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.adnative.CSJDrawSelfAdWrapper;

public class CSJDrawSelfAdListener2 implements TTNativeAd.AdInteractionListener {
   public final CSJDrawSelfAdWrapper wrapper;

   public CSJDrawSelfAdListener2(CSJDrawSelfAdWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void onAdClicked(View view, TTNativeAd ad) {
      if (DebugFlags.enabled) {
         AdLogger.log("[CSJDrawSelfAdWrapper|onAdClicked] " + ad);
      }

      if (CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper) != null) {
         CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper).onAdClick(this.wrapper);
      }

   }

   @Override
   public void onAdCreativeClick(View view, TTNativeAd ad) {
      if (DebugFlags.enabled) {
         AdLogger.log("[CSJDrawSelfAdWrapper|onAdCreativeClick] " + ad);
      }

      if (CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper) != null) {
         CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper).onAdClick(this.wrapper);
      }

   }

   @Override
   public void onAdShow(TTNativeAd ad) {
      if (DebugFlags.enabled) {
         AdLogger.log("[CSJDrawSelfAdWrapper|onAdShow] " + ad);
      }

      if (CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper) != null) {
         CSJDrawSelfAdWrapper.getInteractionListener(this.wrapper).onAdShow(this.wrapper);
      }

   }
}
