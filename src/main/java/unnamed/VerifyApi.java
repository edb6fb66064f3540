/*
 * Retrofit calls for the account, PIN sign-in and verification endpoints. Each returns the reply
 * parsed as a JsonObject, and paths are resolved against the Retrofit instance's base URL.
 */
package unnamed;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Account, sign-in and verification calls of the app's API.
 */
public interface VerifyApi {
    @POST("api/account/delete")
    Call<JsonObject> deleteAccount(@Body JsonObject body);

    @POST("api/account/gmail")
    Call<JsonObject> sendGmailToken(@Body JsonObject body);

    @POST("api/account/markup-referral")
    Call<JsonObject> updateMarkupReferral(@Body JsonObject body);

    /**
     * Same endpoint as updateOutletWithImage; this one sends plain JSON fields.
     */
    @POST("api/account/outlet")
    Call<JsonObject> updateOutlet(@Body JsonObject body);

    /**
     * Multipart form, so an image part can go with the fields.
     */
    @POST("api/account/outlet")
    Call<JsonObject> updateOutletWithImage(@Body MultipartBody body);

    @POST("api/account/question")
    Call<JsonObject> submitQuestion(@Body JsonObject body);

    @POST("api/account/withdraw")
    Call<JsonObject> withdraw(@Body JsonObject body);

    /**
     * Multipart too, so verification files can go with the request.
     */
    @POST("api/account/verification")
    Call<JsonObject> requestVerification(@Body MultipartBody body);

    @POST("api/auth/pin")
    Call<JsonObject> signInWithPin(@Body JsonObject body);

    /**
     * Plain GET with no body, like fetchChallenge.
     */
    @GET("api/verify/methods")
    Call<JsonObject> fetchMethods();

    @POST("api/verify/request")
    Call<JsonObject> submitRequest(@Body JsonObject body);

    @POST("api/verify/confirm")
    Call<JsonObject> submitConfirmation(@Body JsonObject body);

    @GET("api/verify/challenge")
    Call<JsonObject> fetchChallenge();
}
