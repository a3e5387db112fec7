/*
 * A broadcast receiver that returns at once unless the f.b check on the application context
 * passes. When it passes, it logs, queues a ResumeOnWifiTask on the executor from c.l(),
 * unregisters the receiver held by downloadHolder and clears that reference.
 */
package SoltaRix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiResumeReceiver extends BroadcastReceiver {

    public final com.ss.android.socialbase.appdownloader.d.b downloadHolder;

    public WifiResumeReceiver(com.ss.android.socialbase.appdownloader.d.b downloadHolder) {
        this.downloadHolder = downloadHolder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context = context.getApplicationContext();
        boolean connected = com.ss.android.socialbase.downloader.i.f.b(context);
        if (!connected) {
            return;
        }
        com.ss.android.socialbase.downloader.c.a.b("LaunchResume", "onReceive : wifi connected !!!");
        com.ss.android.socialbase.downloader.downloader.c.l().execute(new ResumeOnWifiTask(this, context));
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the failure is printed and the holder is still cleared.
            context.unregisterReceiver(com.ss.android.socialbase.appdownloader.d.b.b(downloadHolder));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        com.ss.android.socialbase.appdownloader.d.b.a(downloadHolder, null);
    }
}
