/*
 * Init callback for the pangle SDK, tied to one TTAdHeaderBidingRequestCore. On success it calls
 * TTAdHeaderBidingRequestCore.a with the core and the app id. On failure it reports an AdError
 * with code 30001 to the core and logs the failure.
 */
package SoltaRix;

import com.bytedance.msdk.adapter.ThirdSdkInit;
import com.bytedance.msdk.adapter.pangle.PangleAdapterUtils;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

public class PangleInitCallback implements ThirdSdkInit.InitCallback {
   public final String appId;
   public final TTAdHeaderBidingRequestCore core;

   public PangleInitCallback(TTAdHeaderBidingRequestCore core, String appId) {
      this.core = core;
      this.appId = appId;
   }

   @Override
   public void fail(int code, String message) {
      // The error passed to the core has a fixed code and message; the SDK's own code and message
      // go only into the log line built below.
      AdError error = PangleAdapterUtils.buildAdError(30001, AdError.messageFormat("{0} sdk initialized fail !!!!", "pangle"));
      this.core.a(error, null);
      StringBuilder builder = new StringBuilder();
      builder.append("兜底策略；；；；；；pangle init fail ，code=");
      builder.append(code);
      builder.append("，msg = ");
      builder.append(message);
      Logger.e("TTMediationSDK", builder.toString());
   }

   @Override
   public void success() {
      TTAdHeaderBidingRequestCore.a(this.core, this.appId);
   }
}
