/*
 * Receives draw feed loads and passes only the first ad on, wrapped with the config in
 * CSJDrawSelfAdWrapper, through onAdLoadCached. A null or empty list becomes error -2 "no data",
 * and SDK errors are forwarded with their own code. With no data listener, the results are
 * dropped.
 */
package com.sdk.ad.csj.listener;

import SoltaRix.AdLogger;
import SoltaRix.DebugFlags;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.csj.adnative.CSJDrawSelfAdWrapper;

import java.util.List;

public class CSJDrawSelfAdListener extends BaseAdListener implements TTAdNative.DrawFeedAdListener {
    public IJumpAdDataListener dataListener;

    public CSJDrawSelfAdListener(IJumpAdDataListener iJumpAdDataListener, AdSourceConfigBase adSourceConfigBase) {
        super(adSourceConfigBase);
        this.dataListener = iJumpAdDataListener;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        if (DebugFlags.enabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("[CSJDrawSelfAdListener|onNativeExpressAdLoad] size:");
            // Logs a size of 0 for a null list, so the debug line never throws.
            sb.append(list != null ? list.size() : 0);
            AdLogger.log(sb.toString());
        }
        // Ads after the first one in the list are ignored.
        if (list != null && list.size() > 0) {
            IJumpAdDataListener iJumpAdDataListener = this.dataListener;
            if (iJumpAdDataListener != null) {
                iJumpAdDataListener.onAdLoadCached(this, new CSJDrawSelfAdWrapper(list.get(0), this.config));
            }
        } else if (this.dataListener != null) {
            this.dataListener.onError(this, -2, "no data");
        }
    }

    @Override
    public void onError(int code, String message) {
        if (this.dataListener != null) {
            this.dataListener.onError(this, code, message);
        }
    }
}
