package SoltaRix;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdDataBinder;

import java.util.List;

/**
 * Hands one loaded ad (a view or a binder) on as a one-item list: another name of ListUtils.wrapInList.
 */
public class BaseAdView {

    public static List<View> wrap(View view) {
        return ListUtils.wrapInList(view);
    }

    public static List<IAdDataBinder> wrap(IAdDataBinder binder) {
        return ListUtils.wrapInList(binder);
    }
}
