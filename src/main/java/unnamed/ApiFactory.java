package unnamed;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's API.
 */
public final class ApiFactory {
    // One client whose connections and threads every service and the repositories share.
    static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * A service of baseUrl that sends "Authorization: Bearer token" (none for a null token) and,
     * with jsonBody, a JSON content type. JSON bodies keep their null members.
     */
    public static Object create(String baseUrl, String token, boolean jsonBody, Class service) {
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            if (jsonBody) {
                request.header("Content-Type", "application/json");
            }
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build().create(service);
    }
}
