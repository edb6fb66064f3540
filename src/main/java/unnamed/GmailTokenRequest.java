package unnamed;

/**
 * The Google sign-in token to link to the account.
 */
public final class GmailTokenRequest {
    public final String token;

    public GmailTokenRequest(String token) {
        this.token = token;
    }
}
