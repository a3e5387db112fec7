/*
 * Click handler that, for one ad data item, passes its app-permission URL and the owning view
 * holder to the static BaseCpuViewHolder.openUrl helper.
 */
package SoltaRix;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

public class AppPermissionClickListener implements View.OnClickListener {
    public final BaseCpuViewHolder owner;
    public final IBasicCPUData data;

    public AppPermissionClickListener(BaseCpuViewHolder owner, IBasicCPUData info) {
        this.owner = owner;
        this.data = info;
    }

    @Override
    public void onClick(View view) {
        BaseCpuViewHolder.openUrl(owner, data.getAppPermissionUrl());
    }
}
