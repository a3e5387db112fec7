/*
 * Receives the outcome of a resource load: either the ready resource or the exception that stopped
 * it.
 */
package SoltaRix;

public interface ResourceCallback {
    void onResourceReady(Resource<?> resource);

    void onException(Exception e);
}
