package SoltaRix;

/**
 * Unchecked, so it propagates without throws clauses. Final, so it cannot be subclassed.
 */
public final class SdkRuntimeException extends RuntimeException {

   /**
    * Constructs a new exception with the specified detail message.  The
    * cause is not initialized, and may subsequently be initialized by
    * a call to {@link #initCause}.
    *
    * @param message the detail message. The detail message is saved for
    *                later retrieval by the {@link #getMessage()} method.
    */
   public SdkRuntimeException(String message) {
      super(message);
   }


   /**
    * Constructs a new exception with {@code null} as its detail message.
    * The cause is not initialized, and may subsequently be initialized by a
    * call to {@link #initCause}.
    */
   public SdkRuntimeException() {
   }
}
