package SoltaRix;

/**
 * Another name of AdAppConfigFactory (README, joined names).
 */
public class AdConfigFactory extends AdAppConfigFactory {
}
