/*
 * ListView adapter over the Baidu content items in data. getItemViewType picks the row kind,
 * getView inflates baidu_cpu_item once per recycled view and binds through the holder kept in the
 * view's tag, and the shown set makes each item's impression happen once.
 */
package SoltaRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.R;
import com.sdk.ad.baidu.listener.BaiduCpuNativeAdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 百度内容列表的 Adapter: a row with three images when its item has them (ThreeImageViewHolder), else a text row.
 * The first time a row shows, its item gets the impression, and an ad row is reported as shown.
 */
public class CpuAdapter extends BaseAdapter {
    public final Context context;
    public final IAdStateListener stateListener;
    public final BaiduCpuNativeAdViewListener request;
    /**
     * Starts empty, so getCount is 0 until setData. setData swaps the list without notifying the
     * ListView; the caller must call notifyDataSetChanged for new rows to appear.
     */
    public List<IBasicCPUData> data = new ArrayList<>();
    /**
     * Items whose impression was already sent. This set is never cleared, so an item kept across
     * setData calls is not counted again; membership follows IBasicCPUData's equals and hashCode.
     */
    public final Set<IBasicCPUData> shown = new HashSet<>();

    public CpuAdapter(Context context, IAdStateListener stateListener, BaiduCpuNativeAdViewListener request) {
        this.context = context;
        this.stateListener = stateListener;
        this.request = request;
    }

    public void setData(List<IBasicCPUData> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the ListView reuse a three-image row only for another three-image row, so
        // the holder and image visibility chosen at inflation stay correct.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        IBasicCPUData item = data.get(position);
        // An ad item checks its large images and any other item checks its small ones. For
        // example, an ad with 3 image urls gives 1, a non-ad with 2 small urls gives 0, and a null
        // list gives 0.
        List<String> urls = "ad".equals(item.getType()) ? item.getImageUrls() : item.getSmallImageUrls();
        return urls != null && urls.size() >= 3 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.baidu_cpu_item, parent, false);
            boolean threeImages = getItemViewType(position) == 1;
            view.findViewById(R.id.cpu_images).setVisibility(threeImages ? View.VISIBLE : View.GONE);
            view.setTag(threeImages ? new ThreeImageViewHolder(view) : new BaseCpuViewHolder(view));
        }
        IBasicCPUData item = data.get(position);
        ((BaseCpuViewHolder) view.getTag()).bind(item, position);
        // add returns false for an item already present, so onImpression and onAdShow fire once
        // per item however often its row is rebound.
        if (shown.add(item)) {
            item.onImpression(view);
            if ("ad".equals(item.getType()) && stateListener != null) {
                stateListener.onAdShow(request, view);
            }
        }
        return view;
    }
}
