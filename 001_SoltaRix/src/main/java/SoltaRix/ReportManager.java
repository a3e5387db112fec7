/*
 * Lazily creates one shared ReportManager around a ReportStore, using double-checked locking with
 * a volatile field. Only the first caller's Context is used. flush delegates to the store.
 */
package SoltaRix;

import android.content.Context;

public class ReportManager {
    public final ReportStore store;
    public static volatile ReportManager sInstance;

    public static ReportManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ReportManager.class) {
                if (sInstance == null)
                    sInstance = new ReportManager(context);
            }
        }
        return sInstance;
    }

    public ReportManager(Context cxt) {
        store = new ReportStore(cxt);
    }

    public void flush() {
        store.flush();
    }

}
