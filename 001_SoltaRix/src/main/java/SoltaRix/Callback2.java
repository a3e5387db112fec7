/*
 * Generic callback delivering either a result of type T or an error code with message.
 */
package SoltaRix;

public interface Callback2<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
