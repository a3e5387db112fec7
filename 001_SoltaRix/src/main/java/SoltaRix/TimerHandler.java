/*
 * Runs TickTimer's countdown loop, one message at a time. Each message does nothing if the timer
 * is cancelled or paused. Once the target has passed it calls onFinish. Otherwise it calls onTick
 * with the remaining time and schedules the next message. The delay subtracts the time onTick
 * took, so ticks keep to the interval.
 */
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
    synchronized (this.timer) {
      if (this.timer.cancelled || this.timer.paused) {
        return;
      } else {
        long millisUntilFinished = this.timer.targetTime - SystemClock.elapsedRealtime();
        if (millisUntilFinished <= 0) {
          this.timer.onFinish();
        } else {
          long lastTickStart = SystemClock.elapsedRealtime();
          this.timer.onTick(millisUntilFinished);
          long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
          long delay;
          // Example of the final short wait: with 300 ms left and a tick taking 50 ms, the delay
          // is 250 ms, so the next message lands on the target.
          if (millisUntilFinished < this.timer.countDownInterval) {
            delay = millisUntilFinished - lastTickDuration;
            if (delay < 0) {
              delay = 0;
            }
          } else {
            // Example: with an interval of 1000 ms and a tick taking 200 ms, the delay is 800 ms.
            // With a tick taking 2500 ms, the delay goes from -1500 to -500 and then to 500.
            delay = (this.timer.countDownInterval - lastTickDuration);
            // skip ticks that took longer than one interval
            while (delay < 0) {
              delay += this.timer.countDownInterval;
            }
          }
          sendMessageDelayed(obtainMessage(1), delay);
        }
      }
    }
  }
}
