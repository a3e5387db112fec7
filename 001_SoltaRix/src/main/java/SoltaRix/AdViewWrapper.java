package SoltaRix;

import android.view.View;

/**
 * A loaded ad view as handed to the plugin's callers.
 */
public interface AdViewWrapper {
    View getView();

    void destroy();
}
