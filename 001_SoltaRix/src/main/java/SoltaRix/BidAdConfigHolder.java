package SoltaRix;

/**
 * The marker argument of the constructors that fill in default values (always null).
 */
public final class BidAdConfigHolder {
    private BidAdConfigHolder() {
    }
}
