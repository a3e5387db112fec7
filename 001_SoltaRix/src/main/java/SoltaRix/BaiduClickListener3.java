/*
 * Turns a click on a Baidu native view into an ad-clicked event for the binder's state listener,
 * passing the binder and the binder's own view rather than the clicked view.
 */
package SoltaRix;

import com.baidu.mobads.sdk.api.XNativeView;
import com.sdk.ad.baidu.parser.BaiduBaseDataBinder;
import com.sdk.ad.baidu.parser.BaiduDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public final class BaiduClickListener3 implements XNativeView.INativeViewClickListener {
	public final BaiduDataBinder binder;

	public BaiduClickListener3(BaiduDataBinder binder) {
		super();
		this.binder = binder;
	}

	@Override
	public final void onNativeViewClick(XNativeView view) {
		IAdStateListener listener = this.binder.getStateListener();
		// Clicks are dropped when the binder has no state listener set.
		if (listener != null) {
			BaiduBaseDataBinder data = this.binder;
			listener.onADClicked(data, data.getView());
		}

	}
}
