package unnamed;

/**
 * The subtype of a mobile network connection.
 */
public enum MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE,
    LTE,
    NR
}
