package SoltaRix;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

public class AppPermissionClickListener implements View.OnClickListener {
    public final DislikeParent owner;
    public final IBasicCPUData data;

    public AppPermissionClickListener(DislikeParent owner, IBasicCPUData info) {
        this.owner = owner;
        this.data = info;
    }

    /**
     * The permission URL is read from data on each click rather than at construction.
     */
    @Override
    public void onClick(View view) {
        DislikeParent.openUrl(owner, data.getAppPermissionUrl());
    }
}
