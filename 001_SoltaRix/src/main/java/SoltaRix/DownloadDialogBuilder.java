/*
 * Adapts the appdownloader dialog-builder interface onto an inner builder created for the context:
 * each chained setter resolves string resource ids through the context, hands text to the inner
 * builder and returns this, while the positive, negative and cancel listeners are kept in fields
 * and exposed through the static getters. a() then attaches a DownloadDialogListener built over
 * this object, builds the dialog through the download library and returns it wrapped.
 */
package SoltaRix;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DownloadDialogBuilder implements com.ss.android.socialbase.appdownloader.c.l {
    public final Context context;
    public final com.ss.android.downloadlib.c.g host;
    public com.ss.android.a.a.e.c.a builder;
    public DialogInterface.OnClickListener positiveListener;

    public DownloadDialogBuilder(com.ss.android.downloadlib.c.g host, Context context) {
        this.host = host;
        this.context = context;
        this.builder = new com.ss.android.a.a.e.c.a(this.context);
    }


    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnCancelListener cancelListener;

    public static DialogInterface.OnClickListener getPositiveListener(DownloadDialogBuilder dialogBuilder) {
        return dialogBuilder.positiveListener;
    }

    public static DialogInterface.OnClickListener getNegativeListener(DownloadDialogBuilder dialogBuilder) {
        return dialogBuilder.negativeListener;
    }

    public static DialogInterface.OnCancelListener getCancelListener(DownloadDialogBuilder dialogBuilder) {
        return dialogBuilder.cancelListener;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l a(int visible) {
        // Despite its name, the parameter is a string resource id; an unknown id makes getString
        // throw.
        builder.a(context.getResources().getString(visible));
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l b(int Visible, DialogInterface.OnClickListener source) {
        builder.d(context.getResources().getString(Visible));
        // The listener is stored for getNegativeListener; only the text goes to the inner builder.
        negativeListener = source;
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l a(String visibility) {
        builder.b(visibility);
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l a(int visibility, DialogInterface.OnClickListener arg) {
        builder.c(context.getResources().getString(visibility));
        positiveListener = arg;
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l a(DialogInterface.OnCancelListener listener) {
        // Only stored; nothing is passed to the inner builder for cancel.
        this.cancelListener = listener;
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.l a(boolean isDownload) {
        builder.a(isDownload);
        return this;
    }

    @Override
    public com.ss.android.socialbase.appdownloader.c.k a() {
        // DownloadDialogListener receives this object, so listeners stored earlier are available
        // to it through the static getters.
        builder.a(new DownloadDialogListener(this));
        com.ss.android.downloadlib.g.k.a(com.ss.android.downloadlib.c.g.b(), "getThemedAlertDlgBuilder", null);
        builder.a(3);
        Dialog dialog =
                com.ss.android.downloadlib.addownload.j.d().b(builder.a());
        return new com.ss.android.downloadlib.c.g.a(dialog);
    }
}
