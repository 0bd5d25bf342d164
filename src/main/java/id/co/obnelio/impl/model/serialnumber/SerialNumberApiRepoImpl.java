/*
 * Fetches a device serial number from a remote service through Retrofit, either blocking or by
 * callback. The single instance holds a RetrofitHttpsCall built from the URL of whichever
 * getInstance call ran first. Both fetch methods shorten the request's appId and send the model.
 * They then unwrap the body through BaseData's additional entity and BaseResult's result to reach
 * a SerialNumberModel.
 */
package id.co.obnelio.impl.model.serialnumber;

import android.content.Context;
import android.util.Log;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.RetrofitHttpsCall;
import id.co.obnelio.impl.model.adb.AdbModel;
import id.co.obnelio.impl.model.adb.AdbRepo;
import id.co.obnelio.impl.model.response.BaseResponseCallback;
import id.co.obnelio.impl.model.response.BaseResult;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class SerialNumberApiRepoImpl extends PreciousRepo<AdbModel, AdbRepo> implements SerialNumberRepo {

    private RetrofitHttpsCall retrofitHttpsCall;
    /**
     * Set lazily, without locking, by either getInstance overload. Only the first call's URL is
     * used, and a later getInstance(url) returns the existing instance unchanged.
     */
    private static SerialNumberApiRepoImpl INSTANCE = null;

    public static SerialNumberApiRepoImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SerialNumberApiRepoImpl("https://serial-service.example/adb/");
        }
        return INSTANCE;
    }

    public static SerialNumberApiRepoImpl getInstance(String urlAdb) {
        if (INSTANCE == null) {
            INSTANCE = new SerialNumberApiRepoImpl(urlAdb);
        }
        return INSTANCE;
    }

    private SerialNumberApiRepoImpl(String urlAdb) {
        super(null, null);
        retrofitHttpsCall = new RetrofitHttpsCall(urlAdb);
    }

    @Override
    public String doGetSerialNumber(Context context, SerialNumberModel serialNumberModel) {

        SerialNumberApiService serialNumberApiService = retrofitHttpsCall.create(SerialNumberApiService.class);
        // An appId longer than 20 characters is cut to its first 19: a 25-character id is sent as
        // 19 characters, while one of exactly 20 is sent unchanged. The caller's model is changed
        // in place.
        if (serialNumberModel.getAppId().length() > 20)
            serialNumberModel.setAppId(serialNumberModel.getAppId().substring(0,19));
        else
            serialNumberModel.setAppId(serialNumberModel.getAppId());
        Call<BaseData<BaseResult<SerialNumberModel>>> dataCall = serialNumberApiService.getSerialNumber(serialNumberModel);
        try {
            Response<BaseData<BaseResult<SerialNumberModel>>> response = dataCall.execute();
            BaseData<BaseResult<SerialNumberModel>> data = response.body();
            BaseResult<SerialNumberModel> baseResult = data.getAdditionalEntity();
            SerialNumberModel result = baseResult.getResult();
            return result.getSerialNumber();

        } catch (IOException e) {
            Log.e("SerialNumberApiRepoImpl", "doGetSerialNumber: error when get SharedPreferences");
        }
        return null;
    }

    @Override
    public void doGetSerialNumberCallback(Context context, SerialNumberModel serialNumberModel, PostCallback postCallback) {
        SerialNumberApiService serialNumberApiService = retrofitHttpsCall.create(SerialNumberApiService.class);
        if (serialNumberModel.getAppId().length() > 20)
            serialNumberModel.setAppId(serialNumberModel.getAppId().substring(0,19));
        else
            serialNumberModel.setAppId(serialNumberModel.getAppId());
        Call<BaseData<BaseResult<SerialNumberModel>>> dataCall = serialNumberApiService.getSerialNumber(serialNumberModel);
        // postCallback also serves as the base class's ErrorCallback, which super.onFailure
        // reports to.
        dataCall.enqueue(new BaseResponseCallback<BaseData<BaseResult<SerialNumberModel>>>(context, postCallback) {
            @Override
            public void onResponse(Call<BaseData<BaseResult<SerialNumberModel>>> call, Response<BaseData<BaseResult<SerialNumberModel>>> response) {
                // isSuccessful is true for any 2xx code; any other code becomes an HttpException
                // carrying the response.
                if (response.isSuccessful()) {
                    try {
                        BaseData<BaseResult<SerialNumberModel>> data = response.body();
                        BaseResult<SerialNumberModel> baseResult = data.getAdditionalEntity();
                        SerialNumberModel result = baseResult.getResult();
                        if (postCallback != null) {
                            // A response that parses but holds no result is reported as an error
                            // with the message "No Data available".
                            if (result != null) postCallback.onEntityPosted(result);
                            else postCallback.onErrorRequest(new Exception("No Data available"));
                        }
                    } catch (RuntimeException er) {
                        // A RuntimeException while unwrapping, for example from a missing body or
                        // entity, is passed to the callback instead of being thrown on the
                        // callback thread.
                        if (postCallback != null) postCallback.onErrorRequest(er);
                    }
                } else {
                    if (postCallback != null) postCallback.onErrorRequest(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BaseData<BaseResult<SerialNumberModel>>> call, Throwable t) {
                super.onFailure(call, t);
                if (postCallback != null) postCallback.onErrorRequest(t);
            }
        });
    }

    @Override
    public void doSaveSerialNumberCallback(Context context, SerialNumberModel serialNumberModel, PostCallback postCallback) {

    }

    @Override
    public void doGetLocalSerialNumberCallback(Context context, PostCallback postCallback) {

    }
}
