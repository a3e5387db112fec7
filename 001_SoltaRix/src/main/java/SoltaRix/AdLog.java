package SoltaRix;

/**
 * Another name of AdLogger (README, joined names).
 */
public class AdLog extends AdLogger {
}
