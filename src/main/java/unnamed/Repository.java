package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The home's data source: GETs JSON from the session's API (CurrencyFormatter.baseUrl, with the
 * bearer CurrencyFormatter.token) on its provider's background executor.
 */
public class Repository {
    public final Provider provider = new Provider();

    public final Object get(String path, Type type) throws IOException {
        Request request = new Request.Builder().url(CurrencyFormatter.baseUrl + path)
                .header("Authorization", "Bearer " + CurrencyFormatter.token).build();
        try (Response response = ApiFactory.CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return new Gson().fromJson(response.body().charStream(), type);
        }
    }

    /**
     * Gives the background thread that the repository's tasks run on.
     */
    public static final class Provider {
        private Handler executor;

        public final synchronized Handler getExecutor() {
            if (executor == null) {
                HandlerThread thread = new HandlerThread("repository");
                thread.start();
                executor = new Handler(thread.getLooper());
            }
            return executor;
        }
    }
}
