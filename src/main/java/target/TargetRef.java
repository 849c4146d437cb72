package target;

/**
 * Declares no members; it serves only as a type.
 */
public interface TargetRef {
}
