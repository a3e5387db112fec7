/*
 * Handles the three outcomes of a dialog tied to one download, recording an event string with the
 * ad model and then acting on the download context.
 */
package SoltaRix;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.d_2;

public class DownloadDialogListener implements com.ss.android.a.a.e.c.b {
    public final com.ss.android.downloadlib.addownload.a.a ttDownloadContext;
    public final com.ss.android.b.a.b.b adModel;
    public final Context context;
    public final com.ss.android.downloadlib.addownload.b.a downloadInfo;
    public final com.ss.android.downloadlib.addownload.a.a.a_2 securityHelper;

    public DownloadDialogListener(com.ss.android.downloadlib.addownload.a.a ttDownloadContext,
                                  com.ss.android.b.a.b.b adModel,
                                  Context context, com.ss.android.downloadlib.addownload.b.a downloadInfo,
                                  com.ss.android.downloadlib.addownload.a.a.a_2 securityHelper) {
        this.ttDownloadContext = ttDownloadContext;
        this.adModel = adModel;
        this.context = context;
        this.downloadInfo = downloadInfo;
        this.securityHelper = securityHelper;
    }

    /**
     * Passes "backdialog_install" with the model, then calls d_2.a with the context and
     * downloadInfo.a cast to int, and closes the dialog.
     */
    @Override
    public void a(DialogInterface dialog) {
        com.ss.android.downloadlib.d.a.a().b("backdialog_install", adModel);
        d_2.a(context, (int) downloadInfo.a);
        dialog.dismiss();
    }

    /**
     * Records "backdialog_exit" and runs securityHelper.a only when a helper was supplied, since
     * it may be null. It then calls b("") on the download context before closing the dialog.
     */
    @Override
    public void b(DialogInterface dialog) {
        com.ss.android.downloadlib.d.a.a().b("backdialog_exit", adModel);
        if (securityHelper != null) {
            securityHelper.a();
        }
        ttDownloadContext.b("");
        dialog.dismiss();
    }

    /**
     * Unlike b, this records no event and does not dismiss the dialog; it only calls b("") on the
     * download context.
     */
    @Override
    public void c(DialogInterface dialog) {
        ttDownloadContext.b("");
    }
}
