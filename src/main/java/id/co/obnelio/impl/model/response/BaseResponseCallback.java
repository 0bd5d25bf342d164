/*
 * Adapts Retrofit's Callback to the listener hooks. Every HTTP response goes to onCustomResponse,
 * and a 401 also fires onCustomTokenExpired afterward. Transport failures go to the ErrorCallback
 * given at construction. Both hooks are empty by default, so subclasses override the ones they
 * need.
 */
package id.co.obnelio.impl.model.response;

import android.content.Context;

import id.co.obnelio.adapter.callback.ErrorCallback;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseResponseCallback<T> implements BaseResponseCallbackListener<T> {

    private Context context;
    private ErrorCallback errorCallback;

    public BaseResponseCallback(Context context, ErrorCallback err){
        this.context = context;
        this.errorCallback = err;
    }

    public void onFailure(final Call<T> call, Throwable e) {
        errorCallback.onErrorRequest(e);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The 200 branch and the final else do the same thing; only a 401 differs, adding the
        // token-expiry hook after the response hook.
        if (response.code() == 200) {
            onCustomResponse(call, response);
        } else if (response.code() == 401) {
            onCustomResponse(call, response);
            onCustomTokenExpired();
        } else {
            onCustomResponse(call, response);
        }
    }

    @Override
    public void onCustomResponse(Call<T> call, Response<T> response) {}

    public void onCustomTokenExpired(){}
}
