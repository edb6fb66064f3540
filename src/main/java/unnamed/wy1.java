package unnamed;

/**
 * The type of a network connection.
 */
public enum wy1 {
    NONE,
    MOBILE,
    WIFI
}
