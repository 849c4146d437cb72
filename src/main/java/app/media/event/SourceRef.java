package app.media.event;

/**
 * Declares no methods; it serves only as a type to pass around.
 */
public interface SourceRef {
}
