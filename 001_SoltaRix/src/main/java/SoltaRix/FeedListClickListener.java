package SoltaRix;

import android.view.View;

import com.sdk.ad.baidu.parser.BaiduFeedBinder;

/**
 * Hands a click on a view of a Baidu feed ad to its binder (BaiduFeedBinder.onViewClicked).
 */
public class FeedListClickListener implements View.OnClickListener {
    public final BaiduFeedBinder binder;

    public FeedListClickListener(BaiduFeedBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        BaiduFeedBinder.onViewClicked(binder, view);
    }
}
