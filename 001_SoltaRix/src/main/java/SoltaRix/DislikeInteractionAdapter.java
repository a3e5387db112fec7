/*
 * Bridges CSJ's dislike callback to the SDK listener: the selected index and text are passed on
 * with the binder.
 */
package SoltaRix;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.csj.parser.CSJBaseAdDataBinder;

/**
 * A dislike choice on a CSJ self-render ad goes to the binder's state listener.
 */
public class DislikeInteractionAdapter implements TTAdDislike.DislikeInteractionCallback {
    public final CSJBaseAdDataBinder binder;

    public DislikeInteractionAdapter(CSJBaseAdDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onSelected(int position, String value) {
        // Looked up when the choice is made, so a listener set after this adapter was created
        // still receives it; with none, the choice is dropped.
        IAdStateListener stateListener = CSJBaseAdDataBinder.getStateListener(binder);
        if (stateListener != null) {
            stateListener.onDislikeItemSelected(binder, position, value);
        }
    }
}
