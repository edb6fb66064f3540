/*
 * Prepaid transaction record. DetailPurchaseFragment builds it with Gson when the "type" argument
 * is 0 and passes it to DetailPurchaseBinder. Wrapper types let absent keys stay null rather than
 * zero, so unboxing id, price, cashback or price_selling without a check can throw
 * NullPointerException.
 */
package id.lanmerio.whitelabel.modelnetwork;

/**
 * A prepaid transaction as the purchase detail shows it.
 */
public final class DataPrabayar {
    private Integer id;
    private String created_at;
    private String product_name;
    private String destination;
    private Long price;
    private Long cashback;
    private String serial_number;
    private Long price_selling;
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

    public String getDestination() {
        return destination;
    }

    public Long getPrice() {
        return price;
    }

    public Long getCashback() {
        return cashback;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public Long getPrice_selling() {
        return price_selling;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
