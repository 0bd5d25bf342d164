/*
 * Retrofit interface that declares three POST endpoints. Each one sends a request body and an
 * X-API-KEY header value and returns a Call whose result is wrapped in BaseData and BaseResult.
 */
package id.co.obnelio.impl.model.location;

import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.DataListBody;
import id.co.obnelio.impl.model.adb.AdbModel;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LocationRecordApiService {

    @POST("adb/register/getserialnumber")
    Call<BaseData<BaseResult<AdbModel>>> getSerialNumber(@Body AdbModel adbModel, @Header("X-API-KEY") String keyHeader);

    @POST("location/user/save")
    Call<BaseData<BaseResult<LocationRecordModel>>> doSave(@Body LocationRecordModel locationRecordModel, @Header("X-API-KEY") String keyHeader);
    /**
     * Posts to the same path as doSave but sends a DataListBody instead of a single
     * LocationRecordModel.
     */
    @POST("location/user/save")
    Call<BaseData<BaseResult<LocationRecordModel>>> doSaveServer(@Body DataListBody dataListBody, @Header("X-API-KEY") String keyHeader);


}
