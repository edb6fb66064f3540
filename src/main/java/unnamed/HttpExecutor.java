package unnamed;

import okhttp3.Callback;

/**
 * Runs a request on a client in the background and reports to a callback.
 */
public final class HttpExecutor {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpExecutor(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public final void execute(Callback callback) {
        this.client.newCall(this.request.request).enqueue(callback);
    }
}
