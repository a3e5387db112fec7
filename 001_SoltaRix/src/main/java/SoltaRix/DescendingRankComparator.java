/*
 * Sorts AdSourceWrapper items so higher getPriority values come first; for example priorities 3
 * and 7 give 7 before 3, and equal priorities return 0.
 */
package SoltaRix;

import java.util.Comparator;

public class DescendingRankComparator implements Comparator<AdSourceWrapper> {

    public final LayerConfig ranker;

    public DescendingRankComparator(LayerConfig rankingPolicy) {
        ranker = rankingPolicy;
    }

    @Override
    public int compare(AdSourceWrapper item1, AdSourceWrapper item2) {
        return item1.getPriority() > item2.getPriority() ? -1 : (item1.getPriority() < item2.getPriority() ? 1 : 0);
    }

}
