package meta;

/**
 * Declares no methods, so it only marks a type and any class can implement it.
 */
public interface MetaSpec {
}
