package request;

/**
 * Has no members; Address.open takes one but does not read it.
 */
public class RequestPolicy {
}
