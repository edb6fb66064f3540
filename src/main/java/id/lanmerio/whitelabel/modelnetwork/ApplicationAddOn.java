/*
 * Add-on switches of the application: premium membership and receipt printing. Each reads false
 * when its key is absent from the parsed JSON.
 */
package id.lanmerio.whitelabel.modelnetwork;

public final class ApplicationAddOn {
    private boolean MIX_ADDON_MEMBER_PREMIUM;
    private boolean MIX_ADDON_PRINT;

    public boolean getMIX_ADDON_MEMBER_PREMIUM() {
        return MIX_ADDON_MEMBER_PREMIUM;
    }

    public boolean getMIX_ADDON_PRINT() {
        return MIX_ADDON_PRINT;
    }
}
