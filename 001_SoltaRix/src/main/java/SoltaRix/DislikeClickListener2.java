/*
 * Click handler for a native ad's dislike control. When the environment supports dislike, it
 * creates the dislike dialog for the binder's ad and activity on first use, attaches the binder's
 * callback and shows the dialog. Otherwise it hides the ad view and reports the ad as closed to
 * the state listener.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.msdk.api.TTAdDislike;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (AdActivityLauncher.getEnvironment().supportAdDislike()) {
            // The dialog is created only on the first click and stored on the binder, so later
            // clicks reuse it and the callback is set once.
            if (MBaseAdDataBinder.getDislike(this.binder) == null) {
                MBaseAdDataBinder mBaseAdDataBinder = this.binder;
                MBaseAdDataBinder.setDislike(mBaseAdDataBinder, MBaseAdDataBinder.getTTNativeAd(mBaseAdDataBinder).getDislikeDialog(MBaseAdDataBinder.getActivity(this.binder)));
                TTAdDislike dislike = MBaseAdDataBinder.getDislike(this.binder);
                if (dislike != null) {
                    dislike.setDislikeCallback(MBaseAdDataBinder.getDislikeCallback(this.binder));
                }
            }
            TTAdDislike dislike2 = MBaseAdDataBinder.getDislike(this.binder);
            // If no dialog was stored, the click shows nothing.
            if (dislike2 != null) {
                dislike2.showDislikeDialog();
            }
        } else {
            View view = this.binder.adView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // A missing state listener ends in a NullPointerException from Intrinsics.throwNpe,
            // after the view has already been hidden.
            IAdStateListener stateListener = MBaseAdDataBinder.getStateListener(this.binder);
            if (stateListener != null) {
                MBaseAdDataBinder mBaseAdDataBinder2 = this.binder;
                stateListener.onAdClosed(mBaseAdDataBinder2, mBaseAdDataBinder2.adView);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DislikeClickListener2(MBaseAdDataBinder $receiver) {
        this.binder = $receiver;
    }

    public final MBaseAdDataBinder binder;
}
