package SoltaRix;

/**
 * shouldIgnore 是否忽略异常
 * onCrash 发生异常
 */
public interface CrashHandler2 {

    boolean shouldIgnore(Throwable throwable);

    /**
     * Receives the crash time and the thread the throwable was raised on.
     */
    void onCrash(long crashTime, Thread thread, Throwable throwable);
}
