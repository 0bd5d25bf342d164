/*
 * Posts a SerialNumberModel as the JSON request body and receives the answering SerialNumberModel
 * wrapped in BaseResult inside BaseData.
 */
package id.co.obnelio.impl.model.serialnumber;

import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit contract of the serial-number service: the device's serial number and the app key for
 * the app id it is sent.
 */
public interface SerialNumberApiService {
    /**
     * Relative path, resolved against the base URL given to RetrofitHttpsCall.
     */
    @POST("adb/register/getserialnumber")
    Call<BaseData<BaseResult<SerialNumberModel>>> getSerialNumber(@Body SerialNumberModel serialNumberModel);
}
