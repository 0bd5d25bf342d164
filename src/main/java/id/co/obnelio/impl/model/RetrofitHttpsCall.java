/*
 * Builds one Retrofit instance per base URL when constructed and reuses it for every service
 * interface created from it.
 */
package id.co.obnelio.impl.model;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit services of one Precious server; bodies are JSON read and written by Jackson.
 */
public class RetrofitHttpsCall {
    private final Retrofit retrofit;

    /**
     * Retrofit needs the base URL to end with a slash; baseUrl throws IllegalArgumentException
     * otherwise.
     */
    public RetrofitHttpsCall(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }

    /**
     * Returns a Retrofit proxy implementing the annotated interface, for example
     * SerialNumberApiService.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
