/*
 * Kotlin function type whose invoke takes any number of arguments, returning R.
 */
package SoltaRix;

public interface Invoker<R> extends kotlin.jvm.internal.FunctionBase<R> {
    R invoke(Object... args);
}
