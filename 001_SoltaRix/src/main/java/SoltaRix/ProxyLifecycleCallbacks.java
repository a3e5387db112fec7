/*
 * An Application.ActivityLifecycleCallbacks that watches for the destruction of one Activity. When
 * onActivityDestroyed sees the same object as the stored context, it calls clearListeners on the
 * stored proxy and unregisters itself, so it acts at most once. All other lifecycle callbacks do
 * nothing.
 */
package SoltaRix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

/**
 * Clears a request's listeners when the Activity it was made from is destroyed, so a late answer
 * reaches no dead screen.
 */
public class ProxyLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public final IAdWholeListenerProxy listenerProxy;

    public ProxyLifecycleCallbacks(Context context, IAdWholeListenerProxy listenerProxy) {
        this.context = context;
        this.listenerProxy = listenerProxy;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity comparison: only that exact Activity instance matches, and a context that is
        // not an Activity never does.
        if (activity == context) {
            listenerProxy.clearListeners();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
