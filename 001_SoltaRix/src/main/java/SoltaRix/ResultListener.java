/*
 * Marker interface that adds nothing to the Kotlin Function it extends.
 */
package SoltaRix;

public interface ResultListener<R> extends kotlin.Function<R> {
}
