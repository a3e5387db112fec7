/*
 * Generic factory whose create builds a result future from two flags, useCache and saveCache.
 */
package SoltaRix;

public interface RequestFactory<Request2> {
    ResultFutureType<Request2> create(boolean useCache, boolean saveCache);
}
