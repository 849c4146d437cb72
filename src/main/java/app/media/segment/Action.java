package app.media.segment;

public interface Action {
    /**
     * Takes Object, so implementations must check or cast obj themselves.
     */
    void invoke(Object obj);
}
