/*
 * Dialog click handler: any button passes the stored activity and task to a static call in
 * appdownloader.e.d, then cancels the dialog, then makes a second static call there with null.
 */
package SoltaRix;

import android.app.Activity;
import android.content.DialogInterface;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
  public final  com.ss.android.socialbase.appdownloader.c.n task;

    public DownloadDialogClickListener(Activity activity,  com.ss.android.socialbase.appdownloader.c.n task) {
        this.activity = activity;
        this.task = task;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        com.ss.android.socialbase.appdownloader.e.d.b(this.activity,  task);
        dialogInterface.cancel();
        com.ss.android.socialbase.appdownloader.e.d.a(null);
    }
}
