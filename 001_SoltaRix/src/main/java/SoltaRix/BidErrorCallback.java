package SoltaRix;

/**
 * Decides whether one bid of an answer is kept (AdDataValidator, AdDataValidator2).
 */
public interface BidErrorCallback<T> {
    boolean isValid(T bid);
}
