/*
 * Click handler that reports an ad close to the binder's state listener, passing the binder and
 * its adView; with no listener registered the click does nothing.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;
import kotlin.jvm.internal.Intrinsics;

// 点击关闭时通知广告状态监听器
public final class AdCloseClickListener implements View.OnClickListener {
    public final MBaseAdDataBinder binder;

    @Override
    public final void onClick(View view) {
        // Only a non-null listener is notified; the inner else raises a NullPointerException
        // through Intrinsics.throwNpe if the second lookup returns null.
        if (MBaseAdDataBinder.getStateListener(this.binder) != null) {
            IAdStateListener adStateListener = MBaseAdDataBinder.getStateListener(this.binder);
            if (adStateListener != null) {
                adStateListener.onAdClosed(this.binder, this.binder.adView);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public AdCloseClickListener(MBaseAdDataBinder mBaseAdDataBinder) { this.binder = mBaseAdDataBinder; }
}
