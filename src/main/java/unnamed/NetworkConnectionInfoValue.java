/*
 * Holds the connection type and mobile subtype together as one immutable NetworkConnectionInfo
 * value.
 */
package unnamed;

/**
 * A network connection's type and mobile subtype.
 */
public final class NetworkConnectionInfoValue extends NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    /**
     * Both enums are stored as given; null is not checked.
     */
    public NetworkConnectionInfoValue(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
