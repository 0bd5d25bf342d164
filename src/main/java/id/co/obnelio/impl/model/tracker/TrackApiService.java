/*
 * Declares two Retrofit POST endpoints, resolved against the base URL given to RetrofitHttpsCall.
 * Each sends its model as the body and the API key in the X-API-KEY header; TrackApiRepoImpl calls
 * doSave.
 */
package id.co.obnelio.impl.model.tracker;

import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.adb.AdbModel;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TrackApiService {
  @POST("adb/register/getserialnumber")
  Call<BaseData<BaseResult<AdbModel>>> getSerialNumber(@Body AdbModel adb, @Header("X-API-KEY") String apiKey);

  @POST("event/user/track")
  Call<BaseData<BaseResult<TrackerModel>>> doSave(@Body TrackerModel track, @Header("X-API-KEY") String apiKey);
}
