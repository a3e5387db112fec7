/*
 * Frame wrapping one ad view; each subclass names its ad source via getAdSourceType.
 */
package SoltaRix;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 包裹一个广告View的容器，记录广告来源
 */
public abstract class BaseAdSource extends FrameLayout {
    public BaseAdSource(Context context) {
        super(context);
    }

    public abstract String getAdSourceType();
}
