/*
 * Declares the Retrofit calls the app makes on the server. ServiceFactory binds them to a base
 * URL, and every call takes its own path through @Url, so one interface serves both base
 * addresses. Form posts carry the encoded data field and the encrypted device info, and the calls
 * made after sign-in also send the session token in a header.
 */
package app.crypto.bitslice;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's calls. The path comes with each call; "data" is encoded with PayloadCodec and
 * "d_info" is the device info encrypted with Crypto.
 */
public interface Api {
    @FormUrlEncoded
    @POST
    Call<ResponseBody> login(@Url String path, @Field("data") String data, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> signup(@Url String path, @Field("data") String data, @Field("d_info") String deviceInfo);

    /**
     * The token header carries the value saved after login or signup; an unknown token is answered
     * with an Invalid token message instead of data.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> add_coin(@Url String path, @Header("token") String token, @Field("data") String data,
                                @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> redeem_request(@Url String path, @Header("token") String token, @Field("data") String data,
                                      @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getNotification(@Url String path, @Header("token") String token, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getBalance(@Url String path, @Header("token") String token, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getRedeemHistory(@Url String path, @Header("token") String token, @Field("d_info") String deviceInfo);

    /**
     * A plain GET with no body, token or device info; the answer carries the server's date.
     */
    @GET
    Call<ResponseBody> getDate(@Url String path);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getTransaction(@Url String path, @Header("token") String token, @Field("d_info") String deviceInfo);

    /**
     * Not form-encoded, so it sends no fields at all, only the token header.
     */
    @POST
    Call<ResponseBody> getOffers(@Url String path, @Header("token") String token);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> getAdId(@Url String path, @Field("data") String data);
}
