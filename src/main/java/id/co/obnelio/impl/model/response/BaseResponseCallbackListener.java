/*
 * Extends Retrofit's Callback with a per-response hook and a token-expiry hook, both called from
 * BaseResponseCallback.onResponse.
 */
package id.co.obnelio.impl.model.response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface BaseResponseCallbackListener<T> extends Callback<T> {
    void onCustomResponse(Call<T> call, Response<T> response);
    void onCustomTokenExpired();


}
