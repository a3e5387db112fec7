/*
 * Sorts ads by cpm from highest to lowest; on equal cpm, platform id 1 goes ahead of any other id.
 * Example: cpm 5 against 3 gives -1, and cpm 4 on platform 1 against cpm 4 on platform 2 also
 * gives -1. All other pairs return 0.
 */
package SoltaRix;

import com.bytedance.msdk.base.TTBaseAd;

import java.util.Comparator;

public final class CpmComparator implements Comparator<TTBaseAd> {
    @Override
    public int compare(TTBaseAd tTBaseAd, TTBaseAd tTBaseAd1) {
        if (tTBaseAd.getCpm() > tTBaseAd1.getCpm()) {
            return -1;
        }
        if (tTBaseAd.getCpm() < tTBaseAd1.getCpm()) {
            return 1;
        }
        // at equal cpm, platform 1 goes first
        if (tTBaseAd.getCpm() == tTBaseAd1.getCpm() && tTBaseAd.getAdNetworkPlatformId() == 1
                && tTBaseAd1.getAdNetworkPlatformId() != 1) {
            return -1;
        }
        if (tTBaseAd.getCpm() == tTBaseAd1.getCpm() && tTBaseAd1.getAdNetworkPlatformId() == 1
                && tTBaseAd.getAdNetworkPlatformId() != 1) {
            return 1;
        }
        return 0;
    }
}
