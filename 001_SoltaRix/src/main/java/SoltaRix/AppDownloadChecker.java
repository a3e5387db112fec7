/*
 * Implements the b_2.b callback by forwarding its check to the static b_2.b with the same context.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.b_2;

public final class AppDownloadChecker implements b_2.b {
    @Override
    public boolean a(Context context) {
        return b_2.b(context);
    }
}
