/*
 * Runnable that, when run, calls AnrTraceWatcher.setReported with its stored watcher and false.
 */
package SoltaRix;

public class ReloadRunnable implements Runnable {
    public final AnrTraceWatcher host;

    public ReloadRunnable(AnrTraceWatcher mainHandlerWorker) {
        host = mainHandlerWorker;
    }

    @Override
    public void run() {
        AnrTraceWatcher.setReported(host, false);
    }
}
