package SoltaRix;

import android.content.DialogInterface;

import com.sdk.ad.csj.adnative.CSJDrawTempAdWrapper;

/**
 * Dismissing the draw template dialog destroys the wrapper, as CsjDismissListener does for the
 * self-render one.
 */
public class TempDismissListener implements DialogInterface.OnDismissListener {
    public final CSJDrawTempAdWrapper wrapper;

    public TempDismissListener(CSJDrawTempAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        wrapper.destroy();
    }
}
