/*
 * Runs when the unknown-source prompt dialog is cancelled. It calls b_2 helpers with state read
 * from the activity through its static accessors, then finishes the activity. The first call
 * happens only when accessor a returns non-null; the second call and finish always run.
 */
package SoltaRix;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.b_2;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;

public class UnknownSourceCancelListener implements DialogInterface.OnCancelListener {

    public final JumpUnknownSourceActivity activity;

    public UnknownSourceCancelListener(JumpUnknownSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (JumpUnknownSourceActivity.a(activity) != null) {
            b_2.a(activity, JumpUnknownSourceActivity.a(activity), true);
        }

        b_2.b(JumpUnknownSourceActivity.b(activity), JumpUnknownSourceActivity.c(activity));

        activity.finish();
    }
}
