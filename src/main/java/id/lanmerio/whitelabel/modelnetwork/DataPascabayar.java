/*
 * Postpaid transaction record. DetailPurchaseFragment parses it with Gson from its "data" argument
 * when "type" is not 0, then hands it to DetailPurchaseBinder. The amounts are Long objects and id
 * is an Integer, so any missing key stays null, and callers must check for null before unboxing.
 */
package id.lanmerio.whitelabel.modelnetwork;

/**
 * A postpaid (bill) transaction as the purchase detail shows it.
 */
public final class DataPascabayar {
    private Integer id;
    private String created_at;
    private String product_name;
    private String no_pelanggan;
    private Long bill_tagihan;
    private Long cashback;
    private String serial_number;
    private Long bill_total_bayar;
    private String status;
    private String message;

    public Integer getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getNo_pelanggan() {
        return no_pelanggan;
    }

    public Long getBill_tagihan() {
        return bill_tagihan;
    }

    public Long getCashback() {
        return cashback;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public Long getBill_total_bayar() {
        return bill_total_bayar;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
