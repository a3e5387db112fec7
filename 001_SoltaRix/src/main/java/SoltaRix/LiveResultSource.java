/*
 * Combines Invoker and Kotlin Function for one result type and adds no members.
 */
package SoltaRix;

public interface LiveResultSource<R> extends Invoker<R>, kotlin.Function<R> {

}
