/*
 * Click listener for a close control that reports the ad as closed to the state listener, passing
 * the binder and the binder's attached view. With a null listener, clicks do nothing.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gdt.parser.GDTAdDataBinder;

public class CloseClickListener implements View.OnClickListener {

    public final GDTAdDataBinder binder;
    public final IAdStateListener listener;

    public CloseClickListener(GDTAdDataBinder binder, IAdStateListener listener) {
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAdClosed(binder, binder.attachedView);
        }
    }
}
