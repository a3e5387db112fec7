/*
 * Lookup array indexed by the ordinal of each network quality constant, giving POOR 1, MODERATE 2,
 * GOOD 3 and EXCELLENT 4 so that a switch can branch on these fixed numbers; ordinals that are not
 * set stay 0.
 */
package SoltaRix;

/**
 * Switch lookup table for network quality values.
 */
public class NetworkQualitySwitchMap {
    public static final int[] $SwitchMap$com$ss$android$socialbase$downloader$network$l = new int[com.ss.android.socialbase.downloader.network.l.values().length];

    static {
        try {
            // Each assignment is in its own try block, so a constant missing from the enum at run
            // time only skips that one entry.
            $SwitchMap$com$ss$android$socialbase$downloader$network$l[com.ss.android.socialbase.downloader.network.l.POOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$network$l[com.ss.android.socialbase.downloader.network.l.MODERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$network$l[com.ss.android.socialbase.downloader.network.l.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$network$l[com.ss.android.socialbase.downloader.network.l.EXCELLENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
