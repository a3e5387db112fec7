/*
 * Contract for driving a task's lifecycle and querying its running, complete or cancelled state.
 */
package SoltaRix;

public abstract interface TaskController{
    void start();
    boolean isStarted();
    void stop();
    void clear();
    boolean isCancelled();
    boolean isComplete();
    boolean isRunning();
    void pause();
}
