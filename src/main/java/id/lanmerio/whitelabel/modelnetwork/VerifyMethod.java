package id.lanmerio.whitelabel.modelnetwork;

/**
 * A way to receive a verification code (a sender).
 */
public final class VerifyMethod {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
