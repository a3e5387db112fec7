package SoltaRix;

/**
 * Marks AdConfig's constructor that AdConfig.Builder.build() calls; it has no members.
 */
public final class AdConfigAccess {
    private AdConfigAccess() {
    }
}
