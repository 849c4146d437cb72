package app.media.callback;

/**
 * Declares no methods; it serves only as a type to pass around.
 */
public interface SourceCallback {
}
