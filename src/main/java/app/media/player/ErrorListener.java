package app.media.player;

public interface ErrorListener {
    /**
     * The only abstract method, so a lambda can implement this listener.
     */
    void onPlayerError(PlayerException error);
}
