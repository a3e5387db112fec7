package SoltaRix;

import com.sdk.ad.csj.parser.CSJBaseAdDataBinder;

/**
 * Another name of DefaultClickListener, hooked in front of a click listener the dislike view
 * already has (README, joined names).
 */
public class ClickForwardListener extends DefaultClickListener {
    public ClickForwardListener(CSJBaseAdDataBinder binder) {
        super(binder);
    }
}
