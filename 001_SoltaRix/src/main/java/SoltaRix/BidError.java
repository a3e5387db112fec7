package SoltaRix;

/**
 * One bid of a bid answer, as BidLoadCallback and the validators name it (BidNativeAd names it AdResponse).
 */
public class BidError extends AdResponse {
}
