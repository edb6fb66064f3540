package id.lanmerio.whitelabel.modelnetwork;

/**
 * A deposit payment channel: its id, payment type and vendor.
 */
public final class Bank {
    private Integer payment_id;
    private String type_payment;
    private String vendor_payment;

    public Integer getPayment_id() {
        return payment_id;
    }

    public String getType_payment() {
        return type_payment;
    }

    public String getVendor_payment() {
        return vendor_payment;
    }
}
