/*
 * Handles a tap on a feed item's dislike control. It passes the holder's container view and the
 * item position to the content data's dislike handler, then shows a short toast saying similar
 * recommendations will be reduced.
 */
package SoltaRix;

import android.view.View;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.IBasicCPUData;

public class DislikeClickListener implements View.OnClickListener {
    public final BaseCpuViewHolder parent;
    public final IBasicCPUData cpuData;
    public final int position;

    public DislikeClickListener(BaseCpuViewHolder parent, IBasicCPUData cpuData, int position) {
        this.parent = parent;
        this.cpuData = cpuData;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        cpuData.handleDislikeClick(this.parent.containerView, this.position);
        Toast.makeText(this.parent.context, "将为你减少类似推荐内容", Toast.LENGTH_SHORT).show();
    }
}
