package app.media.player;

public class PlayerException extends Exception {
    public final int type;
    public final int errorCode;

    /**
     * cause becomes getCause(); type and errorCode are kept as given.
     */
    public PlayerException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
