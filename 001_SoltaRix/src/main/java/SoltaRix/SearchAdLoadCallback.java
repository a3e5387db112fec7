/*
 * Callback for a search-ad request that checks the JSON code field and parses AdItems. Each item
 * is wrapped in a SearchAdDataBinder with config and adImpl.m2, and the list goes to the
 * IAdDataListener with adImpl as source. A nonzero code goes to onError with that code, and any
 * exception gives -1 with a parse-error message. The first time items parse, the current time is
 * stored under first_request_time.
 */
package SoltaRix;

import android.content.Context;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.searchad.SearchAdimpl;
import com.sdk.ad.searchad.parser.SearchAdDataBinder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 解析搜索广告响应并转换为 SearchAdDataBinder 列表
public class SearchAdLoadCallback implements AdLoadCallback {
    public final SearchAdimpl adImpl;
    public final IAdDataListener listener;
    public final Context context;
    public final AdSourceConfigBase config;

    public SearchAdLoadCallback(SearchAdimpl adImpl, IAdDataListener listener, Context context, AdSourceConfigBase config) {
        this.adImpl = adImpl;
        this.listener = listener;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onSuccess(String response) {
        List<IAdDataBinder> list = new ArrayList<>(1);
        try {
            // 1. parse code
            int code = new JSONObject(response).optInt("code");
            if (code != 0) {
                onError(code, "Search ad data null.");
                return;
            }
            // 2. parse adItem
            List<AdItem> adItems;
            if ((adItems = AdItem.parseList(response)) == null) {
                // A null parse result becomes an empty list, so the listener gets onAdLoad with no
                // binders instead of an error.
                adItems = new ArrayList<>(1);
            } else {
                // 记录首次请求成功的时间
                if (PrefsUtil.getLong(context, "first_request_time", 0L) == 0L) {
                    PrefsUtil.putLong(context, "first_request_time", System.currentTimeMillis());
                }
            }
            // 3. iterate adItem to new SearchAdDataBinder
            for (AdItem adItem : adItems) {
                list.add(new SearchAdDataBinder(adItem, config, adImpl.m2));
            }
        } catch (Exception e) {
            listener.onError(adImpl, -1, "搜索广告数据解析错误");
            return;
        }
        // This call is outside the try, so an exception thrown by onAdLoad is not turned into an
        // onError call.
        listener.onAdLoad(adImpl, list);
    }

    @Override
    public void onError(int code, String msg) {
        listener.onError(adImpl, code, msg);
    }
}
