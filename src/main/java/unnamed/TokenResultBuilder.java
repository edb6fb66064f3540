/*
 * Mutable builder that checks required token fields before creating a TokenResult.
 */
package unnamed;

public final class TokenResultBuilder {
    public String authToken;
    public String fid;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public int registrationStatus;
    public String refreshToken;

    public final TokenResult build() {
        String str;
        // A registrationStatus of 0 counts as unset. Each missing property appends its name; for
        // example, status 0 with a null expiresInSecs gives " registrationStatus expiresInSecs".
        if (this.registrationStatus == 0) {
            str = " registrationStatus";
        } else {
            str = "";
        }
        if (this.expiresInSecs == null) {
            str = str.concat(" expiresInSecs");
        }
        if (this.tokenCreationEpochInSecs == null) {
            str = str.concat(" tokenCreationEpochInSecs");
        }
        // A result is built only when no names were collected. token, fid, authToken and
        // refreshToken may still be null.
        if (str.isEmpty()) {
            return new TokenResult(this.token, this.registrationStatus, this.fid, this.authToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
        }
        // If Logger.invalidState returns, build returns null.
        Logger.invalidState("Missing required properties:".concat(str));
        return null;
    }

    public String token;
}
