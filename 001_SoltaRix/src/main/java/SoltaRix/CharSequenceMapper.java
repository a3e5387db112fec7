/*
 * A one-argument Kotlin lambda that maps an IntRange to the part of the captured character
 * sequence it covers.
 */
package SoltaRix;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceMapper extends kotlin.jvm.internal.Lambda<String> implements UnaryFunction<IntRange, String> {
    public final CharSequence sequence;

    @Override
    public final String apply(IntRange it) {
        Intrinsics.checkNotNull(it, "it");
        return kotlin.text.StringsKt.substring(this.sequence, it);
    }

    public CharSequenceMapper(CharSequence charSequence) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.sequence = charSequence;
    }
}
