package app.crypto.f;

public interface LottieListener {
    /**
     * The result arrives as Object, so implementations must cast it themselves.
     */
    void onResult(Object result);
}
