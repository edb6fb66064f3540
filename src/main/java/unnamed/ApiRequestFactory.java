package unnamed;

import android.content.Context;

/**
 * Builds the verification API for screens that call it before a session token exists.
 */
public final class ApiRequestFactory {
    /**
     * A null token sends no Authorization header. The context and the caller's code are not
     * needed to build the client.
     */
    public static VerifyApi createVerifyApi(Context context, String baseUrl, String token, int requestCode) {
        return (VerifyApi) ApiFactory.create(baseUrl, token, true, VerifyApi.class);
    }
}
