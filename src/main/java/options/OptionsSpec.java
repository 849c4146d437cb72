package options;

/**
 * Declares no members, so implementing it needs no methods.
 */
public interface OptionsSpec {
}
