package SoltaRix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.R;

import java.util.List;

/**
 * One row of the Baidu content list (layout baidu_cpu_item): title, source, the dislike button and, for an app to
 * download, its permissions link. ThreeImageViewHolder adds the three images.
 */
public class BaseCpuViewHolder {
    public final View containerView;
    public final Context context;
    public final TextView titleView;
    public final TextView sourceView;
    public final View permissionView;
    public final View dislikeView;
    public List<String> adImageUrls;
    public List<String> imageUrls;

    public BaseCpuViewHolder(View itemView) {
        containerView = itemView;
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.cpu_title);
        sourceView = itemView.findViewById(R.id.cpu_source);
        permissionView = itemView.findViewById(R.id.cpu_permission);
        dislikeView = itemView.findViewById(R.id.cpu_dislike);
    }

    public void bind(IBasicCPUData item, int position) {
        adImageUrls = item.getImageUrls();
        imageUrls = item.getSmallImageUrls();
        titleView.setText(item.getTitle());
        sourceView.setText(item.getBrandName());
        permissionView.setVisibility(item.isNeedDownloadApp() ? View.VISIBLE : View.GONE);
        permissionView.setOnClickListener(new AppPermissionClickListener(this, item));
        dislikeView.setOnClickListener(new DislikeClickListener(this, item, position));
    }

    /**
     * Opens the page in the browser; an empty url does nothing.
     */
    public static void openUrl(BaseCpuViewHolder owner, String url) {
        if (!TextUtils.isEmpty(url)) {
            AdActivityLauncher.startActivity(owner.context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
