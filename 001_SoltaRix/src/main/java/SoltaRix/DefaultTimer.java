/*
 * Provides a concrete TimerBase that adds nothing of its own, so all its behaviour is inherited.
 */
package SoltaRix;

public class DefaultTimer extends TimerBase {
}
