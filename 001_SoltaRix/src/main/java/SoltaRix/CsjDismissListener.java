/*
 * Destroys the wrapped CSJ draw ad when a dialog this listener is registered on is dismissed.
 */
package SoltaRix;

import android.content.DialogInterface;

import com.sdk.ad.csj.adnative.CSJDrawSelfAdWrapper;

public class CsjDismissListener implements DialogInterface.OnDismissListener {
	public final CSJDrawSelfAdWrapper wrapper;

	public CsjDismissListener(CSJDrawSelfAdWrapper wrapper) {
		super();
		this.wrapper = wrapper;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		this.wrapper.destroy();
	}
}
