/*
 * Offers the matches in a character sequence as a lazy Kotlin sequence of index ranges. The input,
 * the start and end indices and the match-finding function are fixed at construction. Each
 * iterator() call passes this object to a new MatchRangeIterator, so the sequence can be walked
 * more than once.
 */
package SoltaRix;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceMatches implements Sequence<IntRange> {
   public final CharSequence input;
   public final int startIndex;
   public final int endIndex;
   public final BinaryFunction<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

   public static final BinaryFunction getNextMatchFunction(CharSequenceMatches matches) {
      return matches.getNextMatch;
   }

   public static final CharSequence getInput(CharSequenceMatches matches) {
      return matches.input;
   }

   public static final int getEndIndex(CharSequenceMatches matches) {
      return matches.endIndex;
   }

   public static final int getStartIndex(CharSequenceMatches matches) {
      return matches.startIndex;
   }

   public CharSequenceMatches(CharSequence input, int startIndex, int endIndex, BinaryFunction<? super CharSequence, ? super Integer, Pair<Integer, Integer>> getNextMatch) {
      // A null input or a null function throws NullPointerException here, before any field is set.
      Intrinsics.checkNotNull(input, "input");
      Intrinsics.checkNotNull(getNextMatch, "getNextMatch");
      this.input = input;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      // The cast to the raw type lets a wildcard-typed function fit the field.
      this.getNextMatch = (BinaryFunction)getNextMatch;
   }

   @Override
   public Iterator<IntRange> iterator() {
      return new MatchRangeIterator(this);
   }
}
