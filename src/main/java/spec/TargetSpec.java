package spec;

/**
 * Declares no members; it serves only as a type.
 */
public interface TargetSpec {
}
