package SoltaRix;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Kotlin's lazy: the holder asks the initializer once, on first use, and keeps its value.
 */
public class LazyFactory {
    public static <T> ValueHolder<T> create(ValueHolder<T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer::getValue);
        return lazy::getValue;
    }
}
