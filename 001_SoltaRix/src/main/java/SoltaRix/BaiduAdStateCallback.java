/*
 * Passes click and show events from AdWebViewClient on to the state listener stored on a
 * BaiduCpuInfoUrlBinder, along with the binder and its view. Either event throws a
 * NullPointerException when the binder has no listener.
 */
package SoltaRix;

import com.sdk.ad.baidu.parser.BaiduCpuInfoUrlBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public final class BaiduAdStateCallback implements AdWebViewClient.Listener {
    public final BaiduCpuInfoUrlBinder binder;

    public BaiduAdStateCallback(BaiduCpuInfoUrlBinder baiduCpuInfoUrlBinder) {
        this.binder = baiduCpuInfoUrlBinder;
    }

    @Override
    public void onClick()
    {
        // The listener is read on each event, so a listener set after construction is still used.
        IAdStateListener iAdStateListener = binder.getStateListener();
        if (iAdStateListener == null)
        {
                throw new NullPointerException("");
        }
        iAdStateListener.onADClicked(binder, binder.getView());
    }

    @Override
    public void onShow()
    {
        IAdStateListener iAdStateListener = binder.getStateListener();
        if (iAdStateListener == null)
        {
                throw new NullPointerException("");
        }
        iAdStateListener.onAdShow(binder, binder.getView());
    }
}
