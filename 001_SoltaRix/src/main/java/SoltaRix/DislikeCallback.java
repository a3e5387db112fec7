/*
 * Handles a user's dislike choice on a native ad. The binder's state listener is told about the
 * selection, the ad view is hidden, and then the listener gets a close event. Nothing happens when
 * the binder has no state listener. Cancel, refuse and show events are ignored.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.msdk.api.TTDislikeCallback;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;

public final class DislikeCallback implements TTDislikeCallback
{
    public final MBaseAdDataBinder binder;
    
    public DislikeCallback(final MBaseAdDataBinder binder) {
        this.binder = binder;
    }
    
    /**
     * The listener is fetched again before onAdClosed, so the close goes to whatever listener the
     * binder holds after the dislike call. The order is always dislike, hide, close.
     */
    @Override
    public void onSelected(final int position, final String value) {
        if (MBaseAdDataBinder.getStateListener(this.binder) != null) {
            final IAdStateListener stateListener = MBaseAdDataBinder.getStateListener(this.binder);
            stateListener.onDislikeItemSelected(this.binder, position, value);
            if (this.binder.adView != null) {
                this.binder.adView.setVisibility(View.GONE);
            }
            final IAdStateListener stateListener2 = MBaseAdDataBinder.getStateListener(this.binder);
            stateListener2.onAdClosed(this.binder, this.binder.adView);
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
