/*
 * A Runnable that calls r.a with a task id, r.d's result and true. It prints and swallows any
 * Exception, so the thread running it continues.
 */
package SoltaRix;

public class RetryTask2 implements Runnable {
    public final com.ss.android.socialbase.downloader.impls.r downloader;
    public final int taskId;

    public RetryTask2(com.ss.android.socialbase.downloader.impls.r downloader, int taskId) {
        this.downloader = downloader;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        try {
            com.ss.android.socialbase.downloader.impls.r.a(this.downloader, this.taskId,
                    com.ss.android.socialbase.downloader.impls.r.d(this.downloader), true);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }
}
