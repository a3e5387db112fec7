/*
 * On click, logs "lp_app_dialog_click_download" with the value that a.a(dialog) returns, passes
 * that value to b.a().b, then dismisses the dialog.
 */
package SoltaRix;

import android.view.View;

import com.ss.android.downloadlib.addownload.compliance.a;
import com.ss.android.downloadlib.addownload.compliance.b;

public class DownloadDialogClickListener2 implements View.OnClickListener {
   public final a dialog;

   public DownloadDialogClickListener2(a dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      AdDownloadTracker.sendEventWithModel("lp_app_dialog_click_download", a.a(this.dialog));
      b.a().b(a.a(this.dialog));
      // The dialog is dismissed only after both calls return without throwing.
      this.dialog.dismiss();
   }
}
