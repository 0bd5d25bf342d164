/*
 * Retrofit endpoint that POSTs a UdbModel body to udb/record, passing appKey as the X-API-KEY
 * header.
 */
package id.co.obnelio.impl.model.udb;

import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UdbApiService {
    @POST("udb/record")
    Call<BaseData<BaseResult<UdbModel>>> doSave(@Body UdbModel entity, @Header("X-API-KEY") String appKey);
}
