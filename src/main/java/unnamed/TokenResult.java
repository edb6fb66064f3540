package unnamed;

/**
 * A token result: the token, its registration status, the installation id (fid), the auth and refresh
 * tokens and when the token was made and expires (seconds).
 */
public final class TokenResult {
    public final String token;
    public final int registrationStatus;
    public final String fid;
    public final String authToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String refreshToken;

    public TokenResult(String token, int registrationStatus, String fid, String authToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String refreshToken) {
        this.token = token;
        this.registrationStatus = registrationStatus;
        this.fid = fid;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.refreshToken = refreshToken;
    }
}
