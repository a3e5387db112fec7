package SoltaRix;

/**
 * Thrown by a member that an ad type does not have (Kotlin's TODO()).
 */
public class NotImplementedException extends RuntimeException {

    public NotImplementedException(String message) {
        super(message);
    }
}
