/*
 * Retrofit declarations for the socket server's login, cookie, logout and registration HTTP calls,
 * each returning an untyped body that callers convert themselves.
 */
package id.co.solderix.retrofit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiEndpoint {

    @POST("login")
    Call<Object> login(@Body Object login);

    @GET("getcookie")
    Call<Object> getCookie(@HeaderMap HashMap<String, String> heading);

    @POST("logout")
    Call<Object> logout(@HeaderMap HashMap<String, String> heading);

    /**
     * The caller supplies register's full address on each call.
     */
    @POST()
    Call<Object> register(@Url String url, @Body Object register);

}
