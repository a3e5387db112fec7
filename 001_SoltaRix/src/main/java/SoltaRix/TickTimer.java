/*
 * Counts down to a target time measured on elapsedRealtime. It posts message 1 to a TimerHandler,
 * which calls onTick repeatedly and then onFinish. The flags and times are shared with that
 * handler under this timer's own monitor. pause records the time and drops the pending message.
 * The next start moves the target later by the paused span.
 */
package SoltaRix;

import android.os.Handler;
import android.os.SystemClock;

public abstract class TickTimer {
  public final Handler handler;
  public boolean cancelled;
  public boolean paused;
  public long pauseTime;
  public long targetTime;
  public final long millisInFuture;
  public final long countDownInterval;

  /**
   * @param millisInFuture    毫秒数表示未来时间
   * @param countDownInterval 表示间隔时间
   */
  public TickTimer(long millisInFuture, long countDownInterval) {
    this.millisInFuture = millisInFuture;
    this.countDownInterval = countDownInterval;
    // The handler binds to the constructing thread's Looper. The timer must be built on a Looper
    // thread, and callbacks run on that thread.
    this.handler = new TimerHandler(this);
  }

  public final synchronized void cancel() {
    this.cancelled = true;
    this.handler.removeMessages(1);
  }

  public final synchronized void pause() {
    this.paused = true;
    this.pauseTime = SystemClock.elapsedRealtime();
    this.handler.removeMessages(1);
  }

  public final synchronized TickTimer start() {
    this.cancelled = false;
    this.paused = false;
    // A zero or negative duration calls onFinish at once, on the calling thread, without posting
    // any message.
    if (this.millisInFuture <= 0) {
      onFinish();
      return this;
    }
    // Example: with 10000 ms started at time 1000, the target is 11000. After a pause at 4000 and
    // a restart at 6000, the target becomes 13000, leaving 7000 ms.
    this.targetTime = this.pauseTime == 0
        ? SystemClock.elapsedRealtime() + this.millisInFuture
        : this.targetTime + (SystemClock.elapsedRealtime() - this.pauseTime);
    this.handler.sendMessage(this.handler.obtainMessage(1));
    return this;
  }

  public abstract void onTick(long j);

  public abstract void onFinish();
}
