package unnamed;

/**
 * What is known of the device's network connection.
 */
public abstract class NetworkConnectionInfo {
}
