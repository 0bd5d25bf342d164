/*
 * Fetches interval period data from a remote service over Retrofit and hands it to a LoadCallback.
 * One shared instance owns a RetrofitHttpsCall built from the base URL. doGetDataIntervalPeriod
 * enqueues an asynchronous request, and the response handler unwraps BaseData, then BaseResult,
 * down to a PeriodModel, reporting either onLoadedData or onErrorRequest.
 */
package id.co.obnelio.impl.model.location.interval;

import android.content.Context;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.LoadCallback;
import id.co.obnelio.impl.model.BaseData;
import id.co.obnelio.impl.model.RetrofitHttpsCall;
import id.co.obnelio.impl.model.response.BaseResponseCallback;
import id.co.obnelio.impl.model.response.BaseResult;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class IntervalPeriodApiRepoImpl extends PreciousRepo<IntervalPeriodModel, IntervalPeriodRepo> implements IntervalPeriodRepo {

    private RetrofitHttpsCall retrofitHttpsCall;
    private static IntervalPeriodApiRepoImpl INSTANCE;

    /**
     * Lazily creates the shared instance with a fixed base URL; the context argument is not used,
     * and both overloads return the same instance once it exists.
     */
    public static IntervalPeriodApiRepoImpl getInstance(Context context) {
        if (INSTANCE == null) {
            String BASE_URL = "https://service.example/adb/";
            INSTANCE = new IntervalPeriodApiRepoImpl(BASE_URL);
        }
        return INSTANCE;
    }

    /**
     * Only the first call's BASE_URL takes effect; later calls return the existing instance even
     * when they pass a different URL.
     */
    public static IntervalPeriodApiRepoImpl getInstance(Context context, String BASE_URL) {
        if (INSTANCE == null) {
            INSTANCE = new IntervalPeriodApiRepoImpl(BASE_URL);
        }
        return INSTANCE;
    }

    public IntervalPeriodApiRepoImpl(String base_url) {
        // Both delegate repos are null, so there are no inherited forwarding targets and requests
        // are answered by this class.
        super(null, null);
        retrofitHttpsCall = new RetrofitHttpsCall(base_url);
    }

    @Override
    public void doGetDataIntervalPeriod(Context context, final LoadCallback loadCallback) {
        retrofitHttpsCall.create(IntervalPeriodApiService.class).getIntervalPeriod().enqueue(new BaseResponseCallback<BaseData<BaseResult<PeriodModel>>>(context, loadCallback) {
            @Override
            public void onResponse(Call<BaseData<BaseResult<PeriodModel>>> call, Response<BaseData<BaseResult<PeriodModel>>> response) {
                // A non-2xx response is reported as an HttpException built from that response.
                if (response.isSuccessful()) {
                    // A null body or null additional entity throws a NullPointerException, which
                    // the RuntimeException handler below turns into onErrorRequest.
                    try {
                        PeriodModel data = response.body().getAdditionalEntity().getResult();
                        if (data != null) {
                            if (loadCallback != null)
                                loadCallback.onLoadedData(data);
                        }else {
                            if (loadCallback != null)
                                loadCallback.onErrorRequest(new Exception("No Data available"));
                        }
                    } catch (RuntimeException e) {
                        if (loadCallback != null)
                            loadCallback.onErrorRequest(e);
                    }
                } else {
                    if (loadCallback != null)
                        loadCallback.onErrorRequest(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BaseData<BaseResult<PeriodModel>>> call, Throwable t) {
                // Transport failures go to BaseResponseCallback's own handling, using the context
                // and callback given to its constructor.
                super.onFailure(call, t);
            }
        });
    }

}
