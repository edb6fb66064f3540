package unnamed;

/**
 * The bill whose detail is asked for: its id and type.
 */
public final class PaymentRequest {
    public final Integer id;
    public final String type;

    public PaymentRequest(Integer id, String type) {
        this.id = id;
        this.type = type;
    }
}
