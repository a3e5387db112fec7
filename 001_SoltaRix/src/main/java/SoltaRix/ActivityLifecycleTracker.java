/*
 * Forwards activity lifecycle events to the download host through its static helpers, passing
 * activity hash codes and boolean flags. Start and resume read an int from the host, write the
 * activity's hash back, and call b when that earlier read was 0. Pause passes true and stop passes
 * false. Stop writes 0 and calls c only for the activity whose hash matches the int read at that
 * moment. Created, save-state and destroyed events do nothing.
 */
package SoltaRix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final com.ss.android.socialbase.downloader.a.a downloadHost;

    public ActivityLifecycleTracker(com.ss.android.socialbase.downloader.a.a downloadHost) {
        this.downloadHost = downloadHost;
    }

    @Override
    public void onActivityCreated(Activity act, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity act) {
        // The WeakReference on its own does not keep the activity from being garbage collected.
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, new WeakReference<>(act));
        // This is read before the hash is written, so i holds the value left by earlier events.
        // With a null activity, i is written back unchanged.
        int i = com.ss.android.socialbase.downloader.a.a.a(this.downloadHost);
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, act != null ? act.hashCode() : i);
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, false);
        if (i == 0) {
            com.ss.android.socialbase.downloader.a.a.b(this.downloadHost);
        }
    }

    @Override
    public void onActivityResumed(Activity act) {
        int i = com.ss.android.socialbase.downloader.a.a.a(this.downloadHost);
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, false);
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, act != null ? act.hashCode() : i);
        if (i == 0) {
            com.ss.android.socialbase.downloader.a.a.b(this.downloadHost);
        }
    }

    @Override
    public void onActivityPaused(Activity act) {
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, true);
        if (com.ss.android.socialbase.downloader.a.a.a(this.downloadHost) == 0 && act != null) {
            com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, act.hashCode());
        }
    }

    @Override
    public void onActivityStopped(Activity act) {
        if (act != null && act.hashCode() == com.ss.android.socialbase.downloader.a.a.a(this.downloadHost)) {
            com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, 0);
            com.ss.android.socialbase.downloader.a.a.c(this.downloadHost);
        }
        com.ss.android.socialbase.downloader.a.a.a(this.downloadHost, false);
    }

    @Override
    public void onActivitySaveInstanceState(Activity act, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity act) {
    }
}
