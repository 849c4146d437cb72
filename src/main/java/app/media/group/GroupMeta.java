package app.media.group;

/**
 * Declares no methods; it serves only as a type to pass around.
 */
public interface GroupMeta {
}
