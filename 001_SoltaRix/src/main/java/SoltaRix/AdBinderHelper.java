package SoltaRix;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * The defaults of IAdDataBinder that most binders keep: no view ids to bind, the binder itself
 * serves its detail page and, when it is one, as its request; no landing-page listener.
 */
public class AdBinderHelper {
    public static void bindViewId(IAdDataBinder binder, AdConfig config) {
    }

    public static IAdDataBinder getDetailBinder(IAdDataBinder binder) {
        return binder;
    }

    public static AdWebViewClient.Listener getWebviewStateListener(IAdDataBinder binder) {
        return null;
    }

    public static IAdRequestNative getAdRequestNative(IAdDataBinder binder) {
        return binder instanceof IAdRequestNative ? (IAdRequestNative) binder : null;
    }
}
