package unnamed;

import okhttp3.Request;

/**
 * A request built from a request builder (LayerFactories type 9).
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(LayerFactories builder) {
        this.request = builder.build();
    }
}
