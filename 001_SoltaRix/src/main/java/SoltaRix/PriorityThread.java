package SoltaRix;

import android.os.Process;

public class PriorityThread extends Thread {
    public final PriorityExecutor.WorkerFactory threadConfig;

    public PriorityThread(PriorityExecutor.WorkerFactory threadConfig, Runnable target, String name) {
        super(target, name);
        this.threadConfig = threadConfig;
    }

    @Override
    public void run() {
        // 以后台优先级运行
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
