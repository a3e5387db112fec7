/*
 * Render and interaction listener for one express ad out of a batch. It uses the holder as running
 * state: adIndex counts finished renders and views collects rendered express views. Once the count
 * reaches the size of mergedList, a single final result is reported.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;

import java.util.List;

public final class NativeExpressAdListener implements TTNativeExpressAdListener {

    public final NativeAdLoadCallback holder;
    public final List mergedList;
    public final TTNativeAd nativeAd;

    public NativeExpressAdListener(TTNativeAd nativeAd, NativeAdLoadCallback holder, List mergedList) {
        this.nativeAd = nativeAd;
        this.holder = holder;
        this.mergedList = mergedList;
    }

    @Override
    public void onAdClick() {
        // Click and show events are forwarded with the holder's ad listener and this ad's express
        // view.
        holder.getStateListener().onADClicked(holder.getAdListener(), nativeAd.getExpressView());
    }

    @Override
    public void onAdShow() {

        holder.getStateListener().onAdShow(holder.getAdListener(), nativeAd.getExpressView());
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // A failed render is reported on its own with -6 and still counts toward the total, so the
        // batch can finish.
        holder.getListener().onError(holder.getAdListener(), -6, "onRenderFail");
        holder.setAdIndex(holder.getAdIndex() + 1);
        // The check uses equality, so the final result fires only on the call that brings the
        // count to exactly mergedList.size(). With three ads where one fails, the third callback
        // reaches 3 and reports the two rendered views; if all three fail it reports -2 "no data".
        if (holder.getAdIndex() == mergedList.size()) {
            if (holder.getViews().isEmpty()) {
                holder.getListener().onError(holder.getAdListener(), -2, "no data");
            } else {
                holder.getListener().onLoadedView(holder.getAdListener(), holder.getViews());
            }
        }
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        // The count and the view are both updated before the size check, so the final report
        // includes this view.
        holder.setAdIndex(holder.getAdIndex() + 1);
        holder.getViews().add(nativeAd.getExpressView());
        if (holder.getAdIndex() == mergedList.size()) {
            if (holder.getViews().isEmpty()) {
                holder.getListener().onError(holder.getAdListener(), -2, "no data");
            } else {
                holder.getListener().onLoadedView(holder.getAdListener(), holder.getViews());
            }
        }
    }
}
