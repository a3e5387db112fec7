/*
 * Runnable that reports a stored error code and message to the owning task's listener, read at run
 * time, with a null ad; without a listener it does nothing.
 */
package SoltaRix;

public class ErrorNotifier implements Runnable {
    public final AdRequestTask owner;
    public final int code;
    public final String message;

    public ErrorNotifier(AdRequestTask owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (AdRequestTask.getListener(owner) != null) {
            AdRequestTask.getListener(owner).onError(null, code, message);
        }
    }
}
