package SoltaRix;

/**
 * The ad plugin's environment (AdSourceManager); it keeps the defaults.
 */
public class AdEnvironmentImpl extends DefaultAdEnvironment {
}
