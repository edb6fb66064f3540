package unnamed;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the home's page request (an OkHttpClient).
 */
public final class HttpClient extends OkHttpClient {
}
