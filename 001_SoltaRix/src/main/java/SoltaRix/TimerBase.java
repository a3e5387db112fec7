package SoltaRix;

/**
 * Base of DefaultTimer; declares nothing.
 */
public class TimerBase {
}
