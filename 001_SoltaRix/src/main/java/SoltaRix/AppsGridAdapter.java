/*
 * RecyclerView adapter for a grid of ads. Each row is a new NativeAdView, filled on bind with the
 * binder at its position, that position and the shared state listener. The list reference is kept
 * rather than copied, and replacing it through setData refreshes every row.
 */
package SoltaRix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

/**
 * The items of AppsGridTemplateCard: one NativeAdView an ad.
 */
public class AppsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final IAdStateListener listener;
    public List<IAdDataBinder> data;

    public AppsGridAdapter(Context context, List<IAdDataBinder> data, IAdStateListener listener, int cardType) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Null is allowed here, and getItemCount then reports zero rows.
     */
    public void setData(List<IAdDataBinder> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so every holder is the same kind of NativeAdView built
        // with the adapter's context.
        return new RecyclerView.ViewHolder(new NativeAdView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NativeAdView) holder.itemView).bindAd(data.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
