package SoltaRix;

/**
 * Takes untyped varargs, so each implementation must check the argument count and types itself.
 */
public interface Invoker<R> extends BaseFunction {
    R invoke(Object... args);
}
