/*
 * Base for runnables posted to a Handler. schedule() posts the task after its configured delay, or
 * right away when the delay is zero or negative, and scheduleAfter(...) does the same for an
 * explicit delay.
 */
package SoltaRix;

import android.os.Handler;

public abstract class HandlerTask implements Runnable {
   public final long delay;
   public Handler handler;
   public final long interval;

   public HandlerTask(Handler handler, long delay, long interval) {
      this.handler = handler;
      this.delay = delay;
      this.interval = interval;
   }

   public void schedule() {
      // Goes through getDelay(), so a subclass that overrides it changes the delay schedule()
      // uses.
      if (this.getDelay() > 0L) {
         this.handler.postDelayed(this, this.getDelay());
      } else {
         this.handler.post(this);
      }
   }

   public long getDelay() {
      return this.delay;
   }

   public long getInterval() {
      return this.interval;
   }

   public void scheduleAfter(long delayMillis) {
      if (delayMillis > 0L) {
         this.handler.postDelayed(this, delayMillis);
      } else {
         this.handler.post(this);
      }
   }
}
