package SoltaRix;

import com.bytedance.msdk.api.TTDislikeCallback;

import java.util.List;

/**
 * A dislike choice on a GroMore template ad goes to the load's state listener.
 */
public class NativeAdDislikeCallback implements TTDislikeCallback {
    public final NativeAdLoadCallback holder;

    public NativeAdDislikeCallback(NativeAdLoadCallback holder, List ads) {
        this.holder = holder;
    }

    @Override
    public void onSelected(int position, String value) {
        if (holder.getStateListener() != null) {
            holder.getStateListener().onDislikeItemSelected(holder.getAdListener(), position, value);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onShow() {
    }
}
