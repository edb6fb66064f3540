package unnamed;

/**
 * A confirmed transfer: destination (account number or phone), name, nominal and PIN.
 */
public final class TransferRequest {
    public final String destination;
    public final String name;
    public final String nominal;
    public final String pin;

    public TransferRequest(String destination, String name, String nominal, String pin) {
        this.destination = destination;
        this.name = name;
        this.nominal = nominal;
        this.pin = pin;
    }
}
