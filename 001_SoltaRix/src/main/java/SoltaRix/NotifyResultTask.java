/*
 * Runnable that passes a layered request's chosen request handle and view list to the loader's
 * view listener through onLoadedView; it does nothing if that listener is null.
 */
package SoltaRix;

import android.view.View;

import java.util.List;

/**
 * Hands the views a layered native-view request picked to the view listener.
 */
public class NotifyResultTask implements Runnable {
    public final NativeViewAdLoader loader;
    public final AdLayerRequestManager.AdResult<List<View>> result;

    public NotifyResultTask(NativeViewAdLoader loader, AdLayerRequestManager.AdResult<List<View>> result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public void run() {
        if (NativeViewAdLoader.getViewListener(loader) != null) {
            NativeViewAdLoader.getViewListener(loader).onLoadedView(result.requestHandle, result.adData);
        }
    }
}
