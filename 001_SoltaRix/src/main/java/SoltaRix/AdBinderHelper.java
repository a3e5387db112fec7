package SoltaRix;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * The defaults of IAdDataBinder that most binders keep: no view ids to bind, the binder itself
 * serves its detail page and, when it is one, as its request; no landing-page listener. The as*
 * and peek* names are the other names their callers use.
 */
public class AdBinderHelper {
    public static void bindViewId(IAdDataBinder binder, AdConfig config) {
    }

    public static void binViewId(IAdDataBinder binder, AdConfig config) {
        bindViewId(binder, config);
    }

    public static IAdDataBinder getDetailBinder(IAdDataBinder binder) {
        return binder;
    }

    public static IAdDataBinder asDetailBinder(IAdDataBinder binder) {
        return getDetailBinder(binder);
    }

    public static AdWebViewClient.Listener getWebviewStateListener(IAdDataBinder binder) {
        return null;
    }

    public static AdWebViewClient.Listener asWebviewStateListener(IAdDataBinder binder) {
        return getWebviewStateListener(binder);
    }

    public static AdWebViewClient.Listener peekWebviewListener(IAdDataBinder binder) {
        return getWebviewStateListener(binder);
    }

    public static IAdRequestNative getAdRequestNative(IAdDataBinder binder) {
        return binder instanceof IAdRequestNative ? (IAdRequestNative) binder : null;
    }

    public static IAdRequestNative asRequestNative(IAdDataBinder binder) {
        return getAdRequestNative(binder);
    }
}
