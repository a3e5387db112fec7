/*
 * Delivers one download event, made of three arguments, to every listener the downloader holds.
 * Listeners stored directly are called at once. Listeners stored in a SoftReference are called
 * only while the reference still holds a listener of the right type.
 */
package SoltaRix;

import com.ss.android.a.a.c.a_2;
import com.ss.android.a.a.c.b;
import com.ss.android.a.a.c.c;
import com.ss.android.downloadlib.f_2;

import java.lang.ref.SoftReference;

public class ListenerDispatchTask
implements Runnable {
    public final c event;
    public final a_2 payload;
    public final b extra;
    public final f_2 downloader;

    public ListenerDispatchTask(f_2 downloader2, c baseEvent, a_2 eventPayload, b eventExtra) {
        this.downloader = downloader2;
        this.event = baseEvent;
        this.payload = eventPayload;
        this.extra = eventExtra;
    }

    @Override
    public void run() {
        Object listener;
        // Iterates over the collection that f_2.a returns for this downloader.
        for (Object item : f_2.a(this.downloader)) {
            if (item instanceof com.ss.android.a.a.c.a.a) {
                ((com.ss.android.a.a.c.a.a)item).a(this.event, this.payload, this.extra);
                continue;
            }
            // Skips items that are neither a listener nor a SoftReference to one, including
            // cleared references whose get returns null.
            if (!(item instanceof SoftReference) || !(((SoftReference)(listener = (SoftReference)item)).get() instanceof com.ss.android.a.a.c.a.a)) continue;
            ((com.ss.android.a.a.c.a.a)((SoftReference)listener).get()).a(this.event, this.payload, this.extra);
        }
    }
}
