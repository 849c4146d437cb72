package app.crypto.f;

/** Either the value of a task or the exception that it failed with. */
public final class LottieResult {
    public final Object value;
    public final Throwable exception;

    /**
     * Each constructor sets one field and leaves the other null.
     */
    public LottieResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
