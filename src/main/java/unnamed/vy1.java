package unnamed;

/**
 * The subtype of a mobile network connection.
 */
public enum vy1 {
    UNKNOWN_MOBILE_SUBTYPE,
    LTE,
    NR
}
