/*
 * Retrofit calls that POST a JSON body to the transaction endpoints and parse the reply as a
 * JsonObject. Each Call runs only when it is executed or enqueued.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Deposit, payment, postpaid bill and transfer calls of the app's API.
 */
public interface TransactionApi {
    @POST("api/deposit")
    Call<JsonObject> deposit(@Body JsonObject body);

    @POST("api/payment/check")
    Call<JsonObject> checkPayment(@Body JsonObject body);

    @POST("api/pascabayar/check")
    Call<JsonObject> checkPascabayar(@Body JsonObject body);

    @POST("api/transfer/bank")
    Call<JsonObject> transferBank(@Body JsonObject body);

    @POST("api/transfer/sesama")
    Call<JsonObject> transferSesama(@Body JsonObject body);
}
