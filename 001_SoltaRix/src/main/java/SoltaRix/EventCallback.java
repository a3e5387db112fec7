/*
 * Receives start and stop notices for a named event, each with an int.
 */
package SoltaRix;

public interface EventCallback {
    void onStart(String eventName, int startTime);
    void onStop(String eventName, int duration);
}
