/*
 * Builds a Retrofit implementation of ApiEndpoint with Gson for JSON bodies. It runs on a new
 * OkHttpClient whose interceptor may add the token header to each outgoing request. Every call
 * creates a new client and Retrofit instance, and the token is fixed for that endpoint's lifetime.
 */
package id.co.solderix.retrofit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the socket server's HTTP endpoint for a base URL; a token, when there is one, goes in
 * every request's X-Token-Obnelio header.
 */
public class ApiService {
    public static ApiEndpoint endpoint(String baseUrl, final String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // A null or empty token sends no header, and header() replaces any existing
                    // header of the same name.
                    if (token != null && !token.isEmpty()) {
                        request.header("X-Token-Obnelio", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // A base URL that has a path must end in "/", or Retrofit throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiEndpoint.class);
    }
}
