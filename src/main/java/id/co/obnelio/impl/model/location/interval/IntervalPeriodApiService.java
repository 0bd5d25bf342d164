/*
 * Retrofit GET contract for the interval periods; the answer nests a BaseResult of PeriodModel
 * inside BaseData, so callers unwrap additionalEntity first.
 */
package id.co.obnelio.impl.model.location.interval;

import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit contract of the interval service: the periods in which positions are recorded.
 */
public interface IntervalPeriodApiService {
    @GET("location/interval/period")
    Call<BaseData<BaseResult<PeriodModel>>> getIntervalPeriod();
}
