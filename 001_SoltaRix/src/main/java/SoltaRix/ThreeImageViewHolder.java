/*
 * View holder for a three-image content row: after the base bind, items whose type is "ad" load
 * the first three ad image URLs and others the first three content image URLs, left to middle to
 * right.
 */
package SoltaRix;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.R;

public class ThreeImageViewHolder extends BaseCpuViewHolder {

    public final ImageView leftImage;
    public final ImageView midImage;
    public final ImageView rightImage;

    public ThreeImageViewHolder(View itemView) {
        super(itemView);
        leftImage = itemView.findViewById(R.id.image_left);
        midImage = itemView.findViewById(R.id.image_mid);
        rightImage = itemView.findViewById(R.id.image_right);
    }

    @Override
    public void bind(IBasicCPUData item, int position) {
        super.bind(item, position);
        // A list with fewer than three URLs makes get throw IndexOutOfBoundsException.
        if (item.getType().equals("ad")) {
            ImageUtils.loadImage(context, leftImage, adImageUrls.get(0));
            ImageUtils.loadImage(context, midImage, adImageUrls.get(1));
            ImageUtils.loadImage(context, rightImage, adImageUrls.get(2));
        } else {
            ImageUtils.loadImage(context, leftImage, imageUrls.get(0));
            ImageUtils.loadImage(context, midImage, imageUrls.get(1));
            ImageUtils.loadImage(context, rightImage, imageUrls.get(2));
        }
    }
}
