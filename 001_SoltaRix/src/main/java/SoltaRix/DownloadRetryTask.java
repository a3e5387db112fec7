/*
 * Runnable that stores a downloader, a list and a position and, when run, passes all three to a
 * static method on the downloader's class, printing any exception instead of letting it escape.
 */
package SoltaRix;

import java.util.List;

public class DownloadRetryTask implements Runnable {
    public final com.ss.android.socialbase.appdownloader.d.b downloader;
    public final List taskList;
    public final int position;

    public DownloadRetryTask(com.ss.android.socialbase.appdownloader.d.b dl, List tasks, int pos) {
        downloader = dl;
        taskList = tasks;
        position = pos;
    }

    @Override
    public void run() {
        try {
            com.ss.android.socialbase.appdownloader.d.b.a(downloader, taskList, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
