package app.media.handler;

/**
 * Declares no methods; it serves only as a type to pass around.
 */
public interface ErrorCallback {
}
