/*
 * Printer that feeds message-loop timing samples into the shared static LooperState. Each enabled
 * call records the message and starts the monitor on first use. It then compares the shared tick
 * counter with the last synced tick, classifies the interval, and records thread-time and uptime
 * deltas since the previous sample.
 */
package SoltaRix;

import android.os.SystemClock;
import android.util.Printer;

public final class LooperMonitorPrinter implements Printer {

  @Override
  public void println(String message) {
    if (!LooperState.isEnabled()) {
      return;
    }

    LooperState.recordMessage(message);

    // The first enabled call marks the monitor as started and stores the calling thread's id
    // before the monitor starts.
    if (!LooperState.isStarted()) {
      LooperState.setStarted(true);
      LooperState.setThreadId(android.os.Process.myTid());
      LooperState.startMonitor();
    }

    LooperState.currentTick = LooperState.getTickCounter().get();
    // A lastTick of -1 means no tick has been synced yet, so nothing is recorded and the baselines
    // stay untouched.
    if (LooperState.lastTick == -1L) {
      return;
    }
    long delta = LooperState.currentTick - LooperState.lastTick;
    // If the counter has not moved past lastTick, it is resynced and this sample is skipped.
    if (delta <= 0L) {
      LooperState.syncTick();
      return;
    }
    // Record type depends on the tick delta and the pending message count
    int type;
    // For example, a delta of 1 with two pending messages gives type 7, and a delta of 3 with
    // exactly one message gives type 6.
    if (delta == 1L) {
      if (LooperState.getMessageCount() > 1) {
        type = 7;
      } else if (LooperState.getMessageCount() == 1) {
        type = 3;
      } else {
        type = 0;
      }
    } else if (LooperState.getMessageCount() > 1) {
      type = 5;
    } else if (LooperState.getMessageCount() == 1) {
      type = 6;
    } else {
      type = 1;
    }
    long threadTime = LooperState.getThreadTime();
    long uptimeMillis = SystemClock.uptimeMillis();
    if (!LooperState.shouldSkipRecord()) {
      LooperState.record(LooperState.getRecorder(), (threadTime - LooperState.getLastThreadTime()), (uptimeMillis - LooperState.getLastUptime()), delta, type, LooperState.getMessageCount(), null);
    }
    // Baselines update even when the record is skipped, so the next deltas are measured from this
    // call. The message count then resets to 1.
    LooperState.setLastThreadTime(threadTime);
    LooperState.setLastUptime(uptimeMillis);
    LooperState.setMessageCount(1);
  }
}
