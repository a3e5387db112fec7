package SoltaRix;

/**
 * A config extension the integrator hands to AdConfigManager (AdSdkFacade.setDefaultConfigExt2).
 * No member of it is called in this commit.
 */
public interface MediaInfo {
}
