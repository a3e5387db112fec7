package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 找到 Context 背后的 Activity（逐层拆开 ContextWrapper）。
 * Callers hand it the application context too: then it is the activity on screen (ActivityFinder), or null
 * when there is none.
 */
public class ActivityContextHelper {

    private static Activity unwrap(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    public static Activity getActivity(Context context) {
        Activity activity = unwrap(context);
        return activity != null ? activity : ActivityFinder.getCurrentActivity();
    }
}
