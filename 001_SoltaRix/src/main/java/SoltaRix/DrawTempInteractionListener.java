/*
 * Attached to a CSJ draw template ad. The load completes only when rendering ends, and callers
 * receive the wrapper, not the raw TTNativeExpressAd. Show and click events reach the listener
 * held by the wrapper at the time of the event.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.csj.adnative.CSJDrawTempAdWrapper;
import com.sdk.ad.csj.listener.CSJDrawTempAdListener;

/**
 * The render result of a draw template ad goes to the load's data listener (a rendered ad is a
 * loaded one); its show and click go to the wrapper's interaction listener.
 */
public class DrawTempInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final CSJDrawTempAdListener loadListener;
    public final CSJDrawTempAdWrapper wrapper;

    public DrawTempInteractionListener(CSJDrawTempAdListener loadListener, CSJDrawTempAdWrapper wrapper) {
        this.loadListener = loadListener;
        this.wrapper = wrapper;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Read on each event, so a listener set on the wrapper after load still gets the event;
        // null drops it.
        IJumpAdStateListener listener = wrapper.getInteractionListener();
        if (listener != null) {
            listener.onAdClick(wrapper);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        IJumpAdStateListener listener = wrapper.getInteractionListener();
        if (listener != null) {
            listener.onAdShow(wrapper);
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        // onError gets the load listener as its source and the arguments in (code, message) order,
        // the reverse of this callback's (message, code).
        IJumpAdDataListener dataListener = CSJDrawTempAdListener.getDataListener(loadListener);
        if (dataListener != null) {
            dataListener.onError(loadListener, code, message);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered width and height are not passed on; the data listener gets the load
        // listener and the wrapper.
        IJumpAdDataListener dataListener = CSJDrawTempAdListener.getDataListener(loadListener);
        if (dataListener != null) {
            dataListener.onAdLoadCached(loadListener, wrapper);
        }
    }
}
