package id.lanmerio.whitelabel.modelnetwork;

/**
 * A bank that money can be transferred to, named by its product id.
 */
public final class BankTransfer {
    private String product_id;

    public String getProduct_id() {
        return product_id;
    }
}
