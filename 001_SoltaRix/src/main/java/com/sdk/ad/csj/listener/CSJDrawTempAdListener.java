/*
 * Handles template draw ad loads, but does not report success itself. For the first ad it builds a
 * CSJDrawTempAdWrapper, attaches a DrawTempInteractionListener that holds this listener and the
 * wrapper, and starts rendering. The static getDataListener lets other code reach the data
 * listener. A null or empty list becomes error -2 "no data".
 */
package com.sdk.ad.csj.listener;

import SoltaRix.DrawTempInteractionListener;
import SoltaRix.AdLogger;
import SoltaRix.DebugFlags;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.csj.adnative.CSJDrawTempAdWrapper;

import java.util.List;

public class CSJDrawTempAdListener extends BaseAdListener implements TTAdNative.NativeExpressAdListener {
    public IJumpAdDataListener dataListener;

    public CSJDrawTempAdListener(IJumpAdDataListener iJumpAdDataListener, AdSourceConfigBase adSourceConfigBase) {
        super(adSourceConfigBase);
        this.dataListener = iJumpAdDataListener;
    }

    public static IJumpAdDataListener getDataListener(CSJDrawTempAdListener listener) {
        return listener.dataListener;
    }

    @Override
    public void onError(int code, String message) {
        if (this.dataListener != null) {
            this.dataListener.onError(this, code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (DebugFlags.enabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("[CSJDrawAdTempListener|onNativeExpressAdLoad] size:");
            sb.append(list != null ? list.size() : 0);
            AdLogger.log(sb.toString());
        }
        // If no data listener is set, the ad is neither wrapped nor rendered.
        if (list != null && list.size() > 0) {
            IJumpAdDataListener iJumpAdDataListener = this.dataListener;
            if (iJumpAdDataListener != null) {
                TTNativeExpressAd expressAd = list.get(0);
                CSJDrawTempAdWrapper wrapper = new CSJDrawTempAdWrapper(expressAd, this.config);
                // The interaction listener must be attached before render so that render callbacks
                // have somewhere to go.
                expressAd.setExpressInteractionListener(new DrawTempInteractionListener(this, wrapper));
                expressAd.render();
            }
        } else if (this.dataListener != null) {
            this.dataListener.onError(this, -2, "no data");
        }
    }
}
