/*
 * Declares add, remove, cancel and an emptiness check over TaskController objects.
 */
package SoltaRix;

public interface TaskQueue {
    boolean add(TaskController task);

    boolean remove(TaskController task);

    void cancel(TaskController task);

    boolean isEmpty();
}
