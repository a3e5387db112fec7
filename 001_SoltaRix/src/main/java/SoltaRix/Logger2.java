package SoltaRix;

/**
 * Another name of AdLogger (README, joined names).
 */
public class Logger2 extends AdLogger {
}
