/*
 * Defers an installer call to whichever thread runs this task. It passes the stored context, mode
 * and silent flag to installer.a unchanged.
 */
package SoltaRix;

import android.content.Context;

public class InstallTask implements Runnable {
    public final com.ss.android.socialbase.appdownloader.h installer;
    public final Context context;
    public final int mode;
    public final boolean silent;

    public InstallTask(com.ss.android.socialbase.appdownloader.h installer, Context context, int mode, boolean silent) {
        this.installer = installer;
        this.context = context;
        this.mode = mode;
        this.silent = silent;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.installer.a(this.context, this.mode, this.silent);
    }
}
