package SoltaRix;

import com.sdk.ad.bid.parser.BIDAdDataBinder;

/**
 * The close button of a bid ad that has no listener of its own: the same as BidAdClickListener.
 */
public class BidAdDefaultClickListener extends BidAdClickListener {
    public BidAdDefaultClickListener(BIDAdDataBinder binder) {
        super(binder);
    }
}
