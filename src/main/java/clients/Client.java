package clients;

/**
 * Declares nothing beyond what Object provides.
 */
public class Client {
}
