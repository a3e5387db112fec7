/*
 * Runnable that stores one offset for a segment and chunk index through the downloader's database
 * helper, so the write can run on whichever thread executes it.
 */
package SoltaRix;

import android.database.sqlite.SQLiteStatement;

public class DatabaseWriteTask implements Runnable {
    public final com.ss.android.socialbase.downloader.b.e dbHelper;
    public final int segmentIndex;
    public final int chunkIndex;
    public final long offset;

    public DatabaseWriteTask(com.ss.android.socialbase.downloader.b.e dbHelper, int segmentIndex, int chunkIndex, long offset) {
        this.dbHelper = dbHelper;
        this.segmentIndex = segmentIndex;
        this.chunkIndex = chunkIndex;
        this.offset = offset;
    }

    @Override
    public void run() {
        try {
            // Any Throwable from getting the statement or writing is printed and swallowed, so a
            // failed write never escapes run().
            SQLiteStatement statement = com.ss.android.socialbase.downloader.b.e.b(dbHelper).c();
            com.ss.android.socialbase.downloader.b.e.a(dbHelper, segmentIndex, chunkIndex, offset, statement);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
