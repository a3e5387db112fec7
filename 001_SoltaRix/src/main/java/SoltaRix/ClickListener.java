/*
 * Click listener that passes each click and the clicked view to the bound IBasicCPUData item's
 * handleClick.
 */
package SoltaRix;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

public class ClickListener implements View.OnClickListener {
    public final CpuAdapter adapter;
    public final IBasicCPUData data;

    public ClickListener(CpuAdapter adapter, IBasicCPUData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        data.handleClick(v);
    }
}
