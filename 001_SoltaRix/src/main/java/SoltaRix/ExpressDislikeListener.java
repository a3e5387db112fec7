package SoltaRix;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.csj.listener.CSJNativeAdExpressListener;

/**
 * A dislike choice on a CSJ express ad: the state listener hears the choice, then the close of the
 * shown express view.
 */
public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final CSJNativeAdExpressListener listener;

    public ExpressDislikeListener(CSJNativeAdExpressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int position, String value) {
        IAdStateListener stateListener = CSJNativeAdExpressListener.getStateListener(listener);
        if (stateListener != null) {
            stateListener.onDislikeItemSelected(listener, position, value);
            stateListener.onAdClosed(listener, CSJNativeAdExpressListener.getExpressView(listener));
        }
    }
}
