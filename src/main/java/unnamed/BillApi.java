/*
 * Retrofit call fetching one bill's raw JSON, with its id in the path and type as a query
 * parameter.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bill calls of the app's API.
 */
public interface BillApi {
    @GET("api/bill/{id}")
    Call<JsonObject> getDetail(@Path("id") Integer id, @Query("type") String type);
}
