package SoltaRix;

/**
 * The bid loader's result callback: another name of Callback2.
 */
public interface BidCallback<T> extends Callback2<T> {
}
