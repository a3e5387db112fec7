package SoltaRix;

import android.view.ViewTreeObserver;

/**
 * Logs each layout of a GroMore ad container while it is attached.
 */
public class LayoutListenerImpl implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdLayoutView view;

    public LayoutListenerImpl(NativeAdLayoutView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (DebugFlags.enabled) {
            AdLogger.log("[NativeAdLayoutView|onGlobalLayout] " + NativeAdLayoutView.getSourceConfig(view).getSceneId()
                    + " " + view.getWidth() + "x" + view.getHeight());
        }
    }
}
