/*
 * Click handler that dismisses the held dialog, then sends the lp_app_dialog_click_giveup event
 * with a value taken from the dialog by a static helper.
 */
package SoltaRix;

import android.view.View;

public class DialogGiveUpClickListener
  implements View.OnClickListener
{
  public final com.ss.android.downloadlib.addownload.compliance.a dialog;
  
  public DialogGiveUpClickListener(com.ss.android.downloadlib.addownload.compliance.a dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
    AdDownloadTracker.sendDialogClick("lp_app_dialog_click_giveup", com.ss.android.downloadlib.addownload.compliance.a.a(this.dialog));
  }
}
