package SoltaRix;

import java.util.Comparator;

public class DescendingRankComparator implements Comparator<PriorityAdItem> {

    public final AdRankingPolicy ranker;

    public DescendingRankComparator(AdRankingPolicy rankingPolicy) {
        ranker = rankingPolicy;
    }

    /**
     * Orders items by getPriority() descending, so the highest priority comes first.
     */
    @Override
    public int compare(PriorityAdItem item1, PriorityAdItem item2) {
        return item1.getPriority() > item2.getPriority() ? -1 : 1;
    }

}
