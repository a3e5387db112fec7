/*
 * Starts the ad SDK once per process. The public init methods all funnel into initInternal, which
 * holds the class lock. It skips repeat calls and sub-processes, sets up AdDataStore and
 * ConfigInitializer with the application context, may install a CrashDispatcher, stores the flags,
 * and posts a StartupTask to the HandlerHolder handler.
 */
package SoltaRix;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class AdSdkInitializer {

    /**
     * Set only after the setup steps have run. A call that throws on null arguments, or returns
     * early in a sub-process, leaves it false, so a later call runs the checks again.
     */
    public static boolean initialized = false;
    /**
     * Becomes true when promote or the pluginEnabled argument is true. No shown code sets it back
     * to false.
     */
    public static boolean pluginEnabled = false;
    public static boolean reportEnabled = false;
    public static boolean debugMode = false;

    public static synchronized void init(final Context context,
                                         final InitParams params,
                                         final boolean promote,
                                         final boolean pluginInstall) {
        initWithOptions(context, params, promote, false, pluginInstall);
    }

    public static synchronized void initWithOptions(Context context,
                                                    InitParams initParams,
                                                    boolean promote,
                                                    boolean debug,
                                                    boolean pluginInstall) {
        // promote is passed as both promote and pluginEnabled. On this path, the CrashDispatcher
        // and the static pluginEnabled flag are therefore set exactly when promote is true.
        initInternal(context, initParams, promote, promote, debug, pluginInstall);
    }

    public static synchronized void initInternal(final Context context,
                                                 final InitParams params,
                                                 final boolean promote,
                                                 final boolean pluginEnabled,
                                                 final boolean debug,
                                                 final boolean pluginInstall) {
        if (initialized) {
            return;
        }

        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        if (params == null) {
            throw new IllegalArgumentException("params must be not null.");
        }

        // An Application is used as is; any other Context is replaced by its application context
        // before being passed on.
        Context baseContext = context instanceof Application ? context : context.getApplicationContext();

        final boolean[] isSubProcess = new boolean[1];
        isSubProcess[0] = ProcessStateHelper.isSubProcess(baseContext);
        // In a sub-process, init returns here without touching the stores or setting initialized.
        if (isSubProcess[0]) {
            return;
        }

        AdDataStore.init(baseContext, params);

        ConfigInitializer.init(baseContext);

        if (promote || pluginEnabled) {
            CrashHandler handler = CrashHandler.getInstance();
            if (promote) {
                CrashDispatcher dispatcher = new CrashDispatcher(baseContext);
                handler.setDispatcher(dispatcher);
            }
            AdSdkInitializer.pluginEnabled = true;
        }

        debugMode = debug;
        initialized = true;
        AdSdkInitializer.reportEnabled = pluginInstall;

        final Context context2 = baseContext;

        // The task runs later on the handler's thread, after initialized and reportEnabled are
        // already set.
        Runnable task = new StartupTask(context2, pluginInstall);
        HandlerHolder.getHandler().post(task);
    }

    public static void addListener(InitListener initListener) {
        AdDataStore.getInstance().addListener(initListener);
    }

    public static void setParams(Map<? extends String, ? extends String> extras) {
        if (extras == null || extras.isEmpty()) {
            return;
        }
        AdDataStore.getInstance().setParams(extras);
    }

}
