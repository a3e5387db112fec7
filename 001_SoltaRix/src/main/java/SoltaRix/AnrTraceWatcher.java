/*
 * Polls the ANR traces file and reports through AnrReporter until one report succeeds. The
 * constructor records the file's modification time, pauses, posts a ReloadRunnable after 4.5 s and
 * schedules run every 5 s. Each run reports code 200 with the file path when the file exists and
 * is readable, and otherwise 100 with no path. The volatile reported flag stops further reports
 * once report returns true, and setReported lets other code set or clear it.
 */
package SoltaRix;

import java.io.File;

// 定期检查 ANR traces 文件并通过 reporter 上报
public class AnrTraceWatcher implements Runnable {
    public final AnrReporter reporter;

    public Runnable timeoutTask;

    public long lastModified;

    public volatile boolean reported;

    public AnrTraceWatcher(final AnrReporter reporter) {
        this.timeoutTask = new ReloadRunnable(this);
        this.reported = false;
        this.reporter = reporter;
        // Holds 0 when the file is absent, since getTraceTimestamp returns 0 in that case.
        this.lastModified = this.getTraceTimestamp();
        DelayUtil.pause(2L);
        Scheduler.getInstance().postDelayed(4500L, this.timeoutTask);
        // 每 5 秒检查一次，最多 40 次
        Scheduler.getInstance().schedulePeriodic(5000L, this, 40, 5000L);
    }

    @Override
    public void run() {
        if (!this.reported) {
            String reason = null;
            int e;
            // traces 文件可读时附带文件路径上报
            if (this.hasTraceFile()) {
                e = 200;
                reason = "/data/anr/traces.txt";
            } else {
                e = 100;
                reason = null;
            }
            // A false return leaves reported unset, so a later scheduled run reports again.
            if (this.reporter.report(e, reason, 25)) {
                this.reported = true;
            }
        }
    }

    public final boolean hasTraceFile() {
        final File traceFile = new File("/data/anr/traces.txt");
        return traceFile.exists() && traceFile.canRead();
    }

    public final long getTraceTimestamp() {
        final File traceFile = new File("/data/anr/traces.txt");
        if (!traceFile.exists()) {
            return 0L;
        }
        return traceFile.lastModified();
    }

    // 供外部修改上报状态
    public static boolean setReported(final AnrTraceWatcher watcher, final boolean value) {
        return watcher.reported = value;
    }
}
