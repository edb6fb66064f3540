/*
 * Pairs application data with its add-on flags; DetailPurchaseFragment parses it with Gson from
 * the saved "assets" preference.
 */
package id.lanmerio.whitelabel.modelnetwork;

public final class Application {
    private ApplicationData data;
    private ApplicationAddOn dataAddon;

    public ApplicationData getData() {
        return data;
    }

    public ApplicationAddOn getDataAddon() {
        return dataAddon;
    }
}
