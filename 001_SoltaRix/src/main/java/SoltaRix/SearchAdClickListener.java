/*
 * Handles a click on a search ad. Without ad data it reports error -1 to the listener. Otherwise
 * it reports the click URL with the binder's parameters applied and then tells the listener about
 * the click.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.searchad.parser.SearchAdDataBinder;

public class SearchAdClickListener implements View.OnClickListener {
    public final SearchAdDataBinder binder;
    public final IAdStateListener listener;

    public SearchAdClickListener(SearchAdDataBinder binder, IAdStateListener listener) {
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public void onClick(View var1) {
        if(SearchAdDataBinder.getAdData(this.binder) == null) {
            if(this.listener != null) {
                this.listener.onError(this.binder, -1, "搜索广告数据为空!");
            }

        } else {
            String clickUrl = SearchAdDataBinder.getAdData(this.binder).getClickUrl();
            String url = SearchAdDataBinder.withParams(this.binder, clickUrl);
            // The URL is reported before the listener is notified, and it is reported even when no
            // listener is set.
            AdClickReporter.report(url);
            if(this.listener != null) {
                this.listener.onADClicked(this.binder, SearchAdDataBinder.getView(this.binder));
            }

        }
    }
}
