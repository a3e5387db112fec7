/*
 * Returns a future created lazily from the factory and reused afterwards. It returns the empty
 * future whenever reset is true or restore is false.
 */
package SoltaRix;

public class LazyFutureFactory<R> implements RequestFactory<R> {
    public final ResultFuture.Factory factory;
    public ResultFutureType<R> cachedFuture;

    public LazyFutureFactory(ResultFuture.Factory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public ResultFutureType<R> create(boolean reset, boolean restore) {
        if (reset || !restore) {
            return EmptyResultFuture.getInstance();
        }

        // The future is built on the first call that passes the check above. Every later such call
        // returns that same instance.
        if (cachedFuture == null) {
            cachedFuture = new ResultFuture<>(factory);
        }

        return cachedFuture;
    }
}
