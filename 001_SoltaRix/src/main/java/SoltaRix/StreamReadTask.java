/*
 * Background reader loop that repeatedly takes a buffer from the reader, fills it from the
 * reader's input stream and hands it back, stopping once a read returns -1. Errors are passed to
 * the reader. In every case it then sets the reader's flag under the lock object returned by c,
 * notifies one waiter on that lock, and closes the stream.
 */
package SoltaRix;

import java.io.Closeable;

public class StreamReadTask implements Runnable {

    public final com.ss.android.socialbase.downloader.e.a reader;

    public StreamReadTask(com.ss.android.socialbase.downloader.e.a reader) {
        this.reader = reader;
    }

    @Override
    public void run() {
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which runs this thread below normal
        // priority.
        android.os.Process.setThreadPriority(10);

        try {
            // Read chunks until the stream ends, handing each one to the reader
            while (true) {
                com.ss.android.socialbase.downloader.f.a buffer = com.ss.android.socialbase.downloader.e.a.a(this.reader);
                buffer.c = com.ss.android.socialbase.downloader.e.a.b(this.reader).read(buffer.a);
                // The end-of-stream buffer, with c equal to -1, is also handed over before the
                // loop exits, so the consumer sees the -1 count.
                com.ss.android.socialbase.downloader.e.a.a(this.reader, buffer);
                if (buffer.c == -1) {
                    break;
                }
            }
        } catch (Throwable e) {
            com.ss.android.socialbase.downloader.e.a.a(this.reader, e);
            e.printStackTrace();
        } finally {
            // The flag is set in the same synchronized block as notify, so a thread waiting on
            // that lock wakes to the updated flag. Only one waiter is woken.
            synchronized(com.ss.android.socialbase.downloader.e.a.c(this.reader)) {
                com.ss.android.socialbase.downloader.e.a.a(this.reader, true);
                com.ss.android.socialbase.downloader.e.a.c(this.reader).notify();
            }

            com.ss.android.socialbase.downloader.i.f.a(new Closeable[]{com.ss.android.socialbase.downloader.e.a.b(this.reader)});
        }
    }
}
