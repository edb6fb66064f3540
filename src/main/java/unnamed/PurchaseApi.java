package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Purchase calls of the app's API.
 */
public interface PurchaseApi {
    @GET("api/purchase/{id}")
    Call<JsonObject> getDetail(@Path("id") Integer id);
}
