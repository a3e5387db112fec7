package SoltaRix;

import android.content.DialogInterface;

import com.sdk.ad.csj.adnative.CSJDrawTempAdWrapper;

/**
 * Cancelling the draw template dialog destroys the wrapper, as CSJCancelListener does for the
 * self-render one.
 */
public class TempCancelListener implements DialogInterface.OnCancelListener {
    public final CSJDrawTempAdWrapper wrapper;

    public TempCancelListener(CSJDrawTempAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        wrapper.destroy();
    }
}
