package SoltaRix;

import java.util.List;

/**
 * A group of bids in a bid answer.
 */
public class BidGroup {
    public List<BidError> bids;

    public List<BidError> getBids() {
        return bids;
    }
}
