package decoder.core;

/**
 * Declares no methods, so it only marks a type and any class can implement it.
 */
public interface ErrorHandler {
}
