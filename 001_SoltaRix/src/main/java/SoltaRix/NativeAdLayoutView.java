/*
 * Native ad view that keeps its AdSourceConfigBase and listens for global layout passes while
 * attached to a window. The listener is created on the first attach and the observer is captured
 * then, and both are reused on later attaches. Detaching removes the listener, and the static
 * accessors expose the listener and config to other code.
 */
package SoltaRix;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.sdk.ad.base.config.AdSourceConfigBase;

public class NativeAdLayoutView extends TTNativeAdView {

    public AdSourceConfigBase sourceConfig;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver viewTreeObserver;

    public NativeAdLayoutView(Context context, AdSourceConfigBase config) {
        super(context);
        sourceConfig = config;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener getLayoutListener(NativeAdLayoutView view) {
        return view.layoutListener;
    }

    public static AdSourceConfigBase getSourceConfig(NativeAdLayoutView view) {
        return view.sourceConfig;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (layoutListener == null) {
            layoutListener = new LayoutListenerImpl(this);
        }
        if (viewTreeObserver == null) {
            viewTreeObserver = getViewTreeObserver();
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both are null only if the view is detached without ever having been attached, in which
        // case nothing is removed.
        if (layoutListener != null && viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
    }

}
