package app.media.listener;

/**
 * Declares no methods; it serves only as a type to pass around.
 */
public interface ChangeEvent {
}
