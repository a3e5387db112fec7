/*
 * Thread that switches to Android background priority and then runs its target; the factory passed
 * in is kept in threadConfig.
 */
package SoltaRix;

import android.os.Process;

import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

public class PriorityThread extends Thread {
    public final FifoPriorityThreadPoolExecutor.DefaultThreadFactory threadConfig;

    public PriorityThread(FifoPriorityThreadPoolExecutor.DefaultThreadFactory threadConfig, Runnable target, String name) {
        super(target, name);
        this.threadConfig = threadConfig;
    }

    @Override
    public void run() {
        // 以后台优先级运行
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The priority is set inside run, so it applies to the new thread and not to the thread
        // that built it.
        super.run();
    }
}
