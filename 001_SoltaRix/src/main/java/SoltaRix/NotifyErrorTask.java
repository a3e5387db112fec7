package SoltaRix;

/**
 * A layered native-view request that found no ad: the view listener gets the error.
 */
public class NotifyErrorTask implements Runnable {
    public final NativeViewAdLoader loader;
    public final int code;
    public final String message;

    public NotifyErrorTask(NativeViewAdLoader loader, int code, String message) {
        this.loader = loader;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (NativeViewAdLoader.getViewListener(loader) != null) {
            NativeViewAdLoader.getViewListener(loader).onError(null, code, message);
        }
    }
}
