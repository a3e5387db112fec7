package SoltaRix;

/**
 * Another name of DebugFlags (README, joined names).
 */
public class AdDebugFlags extends DebugFlags {
}
