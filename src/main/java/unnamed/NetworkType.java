package unnamed;

/**
 * The type of a network connection.
 */
public enum NetworkType {
    NONE,
    MOBILE,
    WIFI
}
