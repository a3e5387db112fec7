package SoltaRix;

import android.content.Context;
import android.widget.FrameLayout;

import com.sdk.ad.base.config.AdSourceConfigBase;

/**
 * The layer CSJAdImpl lays over the splash view when the config asks for it (is_cws). It fills the
 * splash container and takes no touches, so the splash below keeps its clicks.
 */
public class CwsAdView extends FrameLayout {
    public CwsAdView(Context context, AdSourceConfigBase config) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
