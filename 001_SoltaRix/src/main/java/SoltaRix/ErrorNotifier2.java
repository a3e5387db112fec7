/*
 * Runnable that passes its stored code and message to the dispatcher's listener through onError
 * with a null request; the listener is looked up when the task runs, and nothing happens if none
 * is set.
 */
package SoltaRix;

public class ErrorNotifier2 implements Runnable {
   public final int code;
   public final String message;
   public final ErrorDispatcher owner;

   public ErrorNotifier2(ErrorDispatcher owner, int code, String message) {
      this.owner = owner;
      this.code = code;
      this.message = message;
   }

   @Override
   public void run() {
      if (ErrorDispatcher.getListener(this.owner) != null) {
         ErrorDispatcher.getListener(this.owner).onError(null, this.code, this.message);
      }
   }
}
