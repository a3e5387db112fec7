package SoltaRix;

import com.sdk.ad.baidu.listener.BaiduCpuNativeAdViewListener;

/**
 * A pull-to-refresh asks the content list's current page again, a load-more the next page.
 */
public class CpuLoadListener implements CpuRefreshView.OnLoadAndRefreshListener {
    public final BaiduCpuNativeAdViewListener listener;

    public CpuLoadListener(BaiduCpuNativeAdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.requestAd(false);
    }

    @Override
    public void onLoadMore() {
        listener.requestAd(true);
    }
}
