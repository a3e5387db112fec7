package SoltaRix;

/**
 * Base of ResultNotifier; declares nothing.
 */
public interface ResultNotifierBase {
}
