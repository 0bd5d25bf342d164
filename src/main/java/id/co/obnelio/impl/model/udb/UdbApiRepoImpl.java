/*
 * Sends UdbModel records to a remote server through Retrofit and reports the outcome to a
 * PostCallback. One shared instance is kept, created by whichever getInstance overload runs first.
 * Each save asks the RetrofitHttpsCall for a UdbApiService and shortens a long appId in place. It
 * then enqueues the POST with the model's appKey as a header. The asynchronous reply becomes
 * either onEntityPosted or onErrorRequest on the caller's callback.
 */
package id.co.obnelio.impl.model.udb;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.GetCallback;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.RetrofitHttpsCall;
import id.co.obnelio.impl.model.response.BaseResponseCallback;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class UdbApiRepoImpl extends PreciousRepo<UdbModel, UdbRepo> implements UdbRepo {

    /**
     * Once set, both getInstance overloads return this object unchanged, so a baseUrl passed after
     * the first call has no effect.
     */
    private static UdbApiRepoImpl INSTANCE;
    /**
     * The context argument is not used; this overload always builds with a fixed base URL.
     */
    public static UdbApiRepoImpl getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new UdbApiRepoImpl("https://records.example/adb/");
        }
        return INSTANCE;
    }

    public static UdbApiRepoImpl getInstance(Context context, String baseUrl) {
        if (INSTANCE == null) {
            INSTANCE = new UdbApiRepoImpl(baseUrl);
        }
        return INSTANCE;
    }

    private RetrofitHttpsCall retrofitHttpsCall;

    /**
     * Being public, this constructor can also make instances that bypass the shared INSTANCE.
     */
    public UdbApiRepoImpl(String baseUrl) {
        super(null, null);
        this.retrofitHttpsCall = new RetrofitHttpsCall(baseUrl);
    }

    @Override
    public void doSave(Context context, UdbModel entity, PostCallback callback) {
        // The service is requested from retrofitHttpsCall on every save instead of being cached in
        // a field.
        UdbApiService idService = retrofitHttpsCall.create(UdbApiService.class);
        // appIds longer than 20 characters are cut down before sending
        if (entity.getAppId().length() > 20){
            // The entity is changed in place, so the caller sees the shortened value: a
            // 25-character appId keeps only its first 19 characters, because substring's end index
            // is exclusive. A null appId throws here, before any request is sent.
            entity.setAppId(entity.getAppId().substring(0, 19));
        }else {
            entity.setAppId(entity.getAppId());
        }

        // The request runs asynchronously; doSave returns at once and the callback fires later.
        idService.doSave(entity, entity.getAppKey())
                .enqueue(new BaseResponseCallback<BaseData<BaseResult<UdbModel>>> (context, callback) {
                    @Override
                    public void onResponse(
                            Call<BaseData<BaseResult<UdbModel>>> call,
                            Response<BaseData<BaseResult<UdbModel>>> response
                    ) {
                        if (response.isSuccessful()) {
                                try {
                                    // A null body or null additional entity throws
                                    // NullPointerException here, which the catch below turns into
                                    // onErrorRequest.
                                    UdbModel element = response.body().getAdditionalEntity().getResult();
                                    // With a null callback the result is dropped without any
                                    // report.
                                    if (callback != null) {
                                        if (element != null) {
                                            callback.onEntityPosted(element);
                                        } else {
                                            // A 2xx reply without a result object still counts as
                                            // a failure.
                                            callback.onErrorRequest(new Exception("No Data available"));
                                        }
                                    }
                                } catch (RuntimeException e) {
                                    if (callback != null)
                                        callback.onErrorRequest(e);
                                }
                        } else {
                            if (callback != null)
                                callback.onErrorRequest(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData<BaseResult<UdbModel>>> call, Throwable t) {
                        // Transport failures such as no network go to BaseResponseCallback's own
                        // handling, which was given the context and callback.
                        super.onFailure(call, t);
                    }
                });
    }

    @Override
    public void doUpdate(Context context, UdbModel entity, PostCallback callback) {
        throw new RuntimeException("Stub method");
    }

    @Override
    public void doSaveLocal(Context context, UdbModel entity, PostCallback callback) {
        throw new RuntimeException("Stub method");
    }

    @Override
    public void getData(Context context, GetCallback<UdbModel> callback) {
        throw new RuntimeException("Stub method");
    }

    @Override
    public void doGetDataPending(Context context, LoadCallback callback) {
        throw new RuntimeException("Stub method");
    }

    @Override
    public void doGetDataBySerialNumberAndUserId(Context context, UdbModel entity, GetCallback callback) {
        throw new RuntimeException("Stub method");
    }
}
