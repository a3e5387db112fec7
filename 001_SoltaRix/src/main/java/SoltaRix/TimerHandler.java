package SoltaRix;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class TimerHandler extends Handler {
  public final TickTimer timer;

  public TimerHandler(TickTimer timer) {
    this.timer = timer;
  }

  @Override // android.os.Handler
  public void handleMessage(Message msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    // Holding the timer's lock keeps pause, cancel and start from interleaving with a tick.
    synchronized (this.timer) {
      if (TickTimer.access$isCancelled$p(this.timer) || TickTimer.access$getPaused$p(this.timer)) {
        return;
      } else {
        long millisUntilFinished = TickTimer.access$getTargetTime$p(this.timer) - SystemClock.elapsedRealtime();
        // Finishing posts no further message, which ends the chain of ticks.
        if (millisUntilFinished <= 0) {
          this.timer.onFinish();
          UnitObject unit = UnitObject.INSTANCE;
        } else {
          long lastTickStart = SystemClock.elapsedRealtime();
          this.timer.onTick(millisUntilFinished);
          long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
          long delay;
          // In the last partial interval the next tick aims at the target time, less onTick's
          // duration, clamped to zero.
          if (millisUntilFinished < TickTimer.access$getCountDownInterval$p(this.timer)) {
            delay = millisUntilFinished - lastTickDuration;
            if (delay < 0) {
              delay = 0;
            }
          } else {
            // For example, interval 1000 and onTick taking 2500 ms: 1000 - 2500 = -1500, raised to
            // 500.
            delay = (TickTimer.access$getCountDownInterval$p(this.timer) - lastTickDuration);
            // skip ticks that took longer than one interval
            while (delay < 0) {
              delay += TickTimer.access$getCountDownInterval$p(this.timer);
            }
          }
          Boolean.valueOf(sendMessageDelayed(obtainMessage(1), delay));
        }
      }
    }
  }
}
