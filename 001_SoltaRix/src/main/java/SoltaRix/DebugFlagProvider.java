package SoltaRix;

/**
 * Another name of DebugConfig (README, joined names).
 */
public class DebugFlagProvider extends DebugConfig {
}
