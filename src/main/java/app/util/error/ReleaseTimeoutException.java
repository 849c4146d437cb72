package app.util.error;

public class ReleaseTimeoutException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public ReleaseTimeoutException(String message) {
        super(message);
    }
}
