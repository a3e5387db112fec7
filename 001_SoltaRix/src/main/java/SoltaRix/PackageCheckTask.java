/*
 * Posts a task to the shared handler that runs PackageChecker with CheckParams loaded from the
 * context, logs any Throwable, and calls finish on a CheckFinisher whether or not the check
 * failed. postCheck skips posting when the stored process name differs from the package name; if
 * that lookup throws, the task is posted anyway. check posts with no delay.
 */
package SoltaRix;

import android.content.Context;

// 延迟执行的包检查任务
public final class PackageCheckTask implements Runnable {
    public Context context;

    // 仅当当前进程名与包名一致时才投递任务
    public static void postCheck(final Context context, final int delayMs) {
        try {
            if (!AdDataStore.getInstance().getProcessName().equals(context.getPackageName())) {
                return;
            }
        } catch (Exception ex) { /* ignore */ }
        // Also reached when the process-name lookup throws, for example on a null name.
        HandlerHolder.getHandler().postDelayed(new PackageCheckTask(context), delayMs);
    }

    @Override
    public void run() {
        try {
            new PackageChecker(context).check(CheckParams.load(context));
        } catch (Throwable th) {
            ErrorLogger.log(th);
        } finally {
            CheckFinisher.create(HandlerHolder.getHandler(), context).finish();
        }
    }

    public PackageCheckTask(final Context context) {
        this.context = context;
    }

    public static void check(final Context context) {
        postCheck(context, 0);
    }
}
