/*
 * A sequence that pairs a source sequence with a transformer; each iterator() call returns a new
 * TransformingIterator over this object, which can read both through the static getters.
 */
package SoltaRix;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence<T, R> implements ElementSequence<R> {
    public final ElementSequence<T> source;
    public final UnaryFunction<T, R> transformer;

    public TransformingSequence(ElementSequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        // Kotlin's Intrinsics.checkNotNull throws on null, so a null sequence or transformer fails
        // at construction.
        Intrinsics.checkNotNull(sequence, "sequence");
        Intrinsics.checkNotNull(transformer, "transformer");
        this.source = (ElementSequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }

    public static final ElementSequence getSource(TransformingSequence sequence) {
        return sequence.source;
    }

    public static final UnaryFunction getTransformer(TransformingSequence sequence) {
        return sequence.transformer;
    }

    public Iterator<R> iterator() {
        return new TransformingIterator(this);
    }
}
