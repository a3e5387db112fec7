/*
 * Listener whose a() builds an object with c_2.c from the stored context, notification id and
 * install flag, then passes it to c_2.b.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.c_2;

public final class DownloadCompleteListener implements com.ss.android.socialbase.appdownloader.c.i {
    public final Context context;
    public final int notificationId;
    public final boolean installFlag;

    public DownloadCompleteListener(final Context context, final int notificationId, boolean installFlag) {
        this.context = context;
        this.notificationId = notificationId;
        this.installFlag = installFlag;
    }

    @Override
    public void a() {
        c_2.b(c_2.c(context, notificationId, installFlag));
    }
}
