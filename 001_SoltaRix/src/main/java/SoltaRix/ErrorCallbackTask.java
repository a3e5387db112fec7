/*
 * Posts an error code and message to the wrapper's ad listener when run, with a null ad.
 */
package SoltaRix;

public class ErrorCallbackTask implements Runnable {
   public final AdRequestWrapper owner;
   public final int errorCode;
   public final String errorMessage;

   public ErrorCallbackTask(AdRequestWrapper parent, int errorCode, String msg) {
      this.owner = parent;
      this.errorCode = errorCode;
      this.errorMessage = msg;
   }

   @Override
   public void run() {
      // The listener is read at run time, not at construction. Without a listener, nothing
      // happens.
      if (AdRequestWrapper.getAdListener(this.owner) != null) {
         AdRequestWrapper.getAdListener(this.owner).onError(null, this.errorCode, this.errorMessage);
      }

   }
}
