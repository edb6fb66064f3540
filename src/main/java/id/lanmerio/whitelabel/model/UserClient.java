package id.lanmerio.whitelabel.model;

/**
 * The user's membership ("Member" or premium) and verification status ("APPROVED" ...).
 */
public final class UserClient {
    private String premium;
    private String verify;

    public String getPremium() {
        return premium;
    }

    public String getVerify() {
        return verify;
    }
}
