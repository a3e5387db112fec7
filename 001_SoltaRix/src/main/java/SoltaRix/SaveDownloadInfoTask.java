/*
 * Writes a collection of download model objects into the SharedPreferences obtained from the info
 * manager. Each model becomes one string entry, keyed by the decimal form of its b() id and
 * holding ae().toString(). All writes are committed together with a single apply.
 */
package SoltaRix;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;

public class SaveDownloadInfoTask implements Runnable {

    public final Collection infos;
    public final com.ss.android.downloadlib.addownload.b.i infoManager;

    public SaveDownloadInfoTask(com.ss.android.downloadlib.addownload.b.i infoManager, Collection infos) {
        this.infoManager = infoManager;
        this.infos = infos;
    }

    @Override
    public void run() {
        SharedPreferences.Editor editor = com.ss.android.downloadlib.addownload.b.i.a(this.infoManager).edit();
        Iterator infoIterator = this.infos.iterator();
        while (infoIterator.hasNext()) {
            com.ss.android.b.a.b.b aNext = (com.ss.android.b.a.b.b) infoIterator.next();
            // Null entries and entries with id 0 are skipped. A repeated id overwrites the earlier
            // entry in the same edit; for example, two models with id 42 leave only the last one's
            // string.
            if (aNext != null && aNext.b() != 0L) {
                editor.putString(String.valueOf(aNext.b()), aNext.ae().toString());
            }
        }

        editor.apply();
    }
}
