package SoltaRix;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.listener.BaiduCpuNativeAdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;

/**
 * Hands a click on a content row to its item; a click on an ad row is also reported to the state listener.
 */
public class CpuItemClickListener implements AdapterView.OnItemClickListener {
    public final BaiduCpuNativeAdViewListener listener;

    public CpuItemClickListener(BaiduCpuNativeAdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IBasicCPUData item = (IBasicCPUData) parent.getItemAtPosition(position);
        item.handleClick(view);
        IAdStateListener stateListener = listener.getAdStateListener();
        if ("ad".equals(item.getType()) && stateListener != null) {
            stateListener.onADClicked(listener, view);
        }
    }
}
