/*
 * Adapts CSJ express-ad interaction callbacks to a CSJNativeAdExpressListener by forwarding each
 * event to that listener's state listener through static accessors. Clicks and shows are passed on
 * with the listener and view. A show also binds dislike handling and stores the shown view first.
 * A render failure becomes an error with code -4, and a render success is only logged. Logging
 * happens only when DebugFlags.enabled is set.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.csj.listener.CSJNativeAdExpressListener;

public class CsjExpressAdAdapter implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final CSJNativeAdExpressListener listener;
    public final TTNativeExpressAd ad;

    public CsjExpressAdAdapter(CSJNativeAdExpressListener listener, TTNativeExpressAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (DebugFlags.enabled) {
            AdLogger.log("[CSJNativeAdExpressListener|onAdClicked] " + type);
        }
        // The state listener is fetched twice, once to test and once to call, so both reads must
        // return the same non-null value.
        if (CSJNativeAdExpressListener.getStateListener(listener) != null) {
            CSJNativeAdExpressListener.getStateListener(listener).onADClicked(listener, view);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (DebugFlags.enabled) {
            AdLogger.log("[CSJNativeAdExpressListener|onAdShow] " + type);
        }
        // Dislike binding runs on every show, even when no state listener is set.
        CSJNativeAdExpressListener.bindDislike(listener, ad, false);
        if (CSJNativeAdExpressListener.getStateListener(listener) != null) {
            // The view is stored before onAdShow so the state listener can already read it during
            // that callback.
            CSJNativeAdExpressListener.setExpressView(listener, view);
            CSJNativeAdExpressListener.getStateListener(listener).onAdShow(listener, view);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (DebugFlags.enabled) {
            AdLogger.log("[CSJNativeAdExpressListener|onRenderFail] " + code + msg);
        }
        if (CSJNativeAdExpressListener.getStateListener(listener) != null) {
            // The SDK's own code and message only reach the log; the state listener always
            // receives -4 with a fixed message.
            CSJNativeAdExpressListener.getStateListener(listener).onError(listener, -4, "RenderFail!");
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (DebugFlags.enabled) {
            AdLogger.log("[CSJNativeAdExpressListener|onRenderSuccess] width:" + width + " height:" + height);
        }
    }
}
