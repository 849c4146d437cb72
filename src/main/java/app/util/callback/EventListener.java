package app.util.callback;

public interface EventListener {
    /**
     * The only abstract method, so a lambda can implement this listener.
     */
    void release();
}
