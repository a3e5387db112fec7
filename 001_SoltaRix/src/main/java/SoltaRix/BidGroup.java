package SoltaRix;

import java.util.List;

/**
 * A group of bids in a bid answer.
 */
public class BidGroup {
    public List<AdResponse> bids;

    public List<AdResponse> getBids() {
        return bids;
    }
}
