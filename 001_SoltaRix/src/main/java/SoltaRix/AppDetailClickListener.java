/*
 * Reacts to a click by logging the lp_app_detail_click_download event with the model taken from
 * the held AppDetailInfoActivity. It then passes that model and the activity on to further calls
 * in the download library.
 */
package SoltaRix;

import android.view.View;

import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.socialbase.appdownloader.c_2;

public class AppDetailClickListener implements View.OnClickListener {

    public final AppDetailInfoActivity activity;

    public AppDetailClickListener(AppDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventLogger.sendEventWithModel("lp_app_detail_click_download", AppDetailInfoActivity.a(activity));
        com.ss.android.downloadlib.addownload.compliance.b.a().b(AppDetailInfoActivity.a(activity));
        c_2.a(activity);
        c_2.a(com.ss.android.downloadlib.addownload.compliance.b.a().b());
    }
}
