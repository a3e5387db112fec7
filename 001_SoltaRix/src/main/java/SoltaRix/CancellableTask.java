/*
 * Task with an id that can be prepared, executed at a Priority, or cancelled.
 */
package SoltaRix;

/**
 * 可取消任务
 */
public interface CancellableTask<T> {

    /** 获得任务ID */
    String getId();

    void cancel();

    void prepare();

    T execute(com.bumptech.glide.Priority args) throws Exception;

}
