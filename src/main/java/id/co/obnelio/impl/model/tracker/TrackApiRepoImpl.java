/*
 * Sends tracker events over Retrofit and reports the outcome through a PostCallback; every other
 * TrackerRepo operation throws. One lazily created instance holds the RetrofitHttpsCall built from
 * the base URL. doSave trims the app id, posts the model with its app key as a header, and maps
 * the HTTP response to onEntityPosted or onErrorRequest.
 */
package id.co.obnelio.impl.model.tracker;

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

public class TrackApiRepoImpl extends PreciousRepo<TrackerModel, TrackerRepo> implements TrackerRepo {
  private static TrackApiRepoImpl INSTANCE;
  private RetrofitHttpsCall retrofitHttpsCall;

  /**
   * Context is unused. The first call of either overload fixes the base URL, here a built-in
   * default, and later calls return that instance with their URL ignored.
   */
  public static TrackApiRepoImpl getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new TrackApiRepoImpl("https://api.example/adb/");
    }
    return INSTANCE;
  }

  public static TrackApiRepoImpl getInstance(Context context, String baseUrl) {
    if (INSTANCE == null) {
      INSTANCE = new TrackApiRepoImpl(baseUrl);
    }
    return INSTANCE;
  }

  public TrackApiRepoImpl(String baseUrl) {
    // Both parent repositories are null, so this class works only through retrofitHttpsCall.
    super(null, null);
    retrofitHttpsCall = new RetrofitHttpsCall(baseUrl);
  }

  @Override
  public void doSave(Context context, final TrackerModel track, final PostCallback callback) {
    final TrackApiService serviceImpl = retrofitHttpsCall.create(TrackApiService.class);
    // App ids longer than 20 characters keep only their first 20, so a 25-character id loses its
    // last 5; a null id throws before any request is made.
    if (track.getAppId().length() > 20) {
      track.setAppId(track.getAppId().substring(0, 20));
    } else {
      track.setAppId(track.getAppId());
    }

    // enqueue runs the request asynchronously, so doSave returns before either callback method
    // fires.
    serviceImpl.doSave(track, track.getAppKey()).enqueue(new BaseResponseCallback<BaseData<BaseResult<TrackerModel>>>(context, callback) {
      @Override
      public void onResponse(Call<BaseData<BaseResult<TrackerModel>>> call, Response<BaseData<BaseResult<TrackerModel>>> response) {
        if (response.isSuccessful()) {
          // A null body or null additional entity throws here and is reported through
          // onErrorRequest rather than escaping the callback.
          try {
            TrackerModel result = response.body().getAdditionalEntity().getResult();
            if (result != null) {
              if (callback != null) {
                callback.onEntityPosted(result);
              }
            } else {
              if (callback != null) {
                callback.onErrorRequest(new Exception("No Data available"));
              }
            }
          } catch (RuntimeException e) {
            if (callback != null) {
              callback.onErrorRequest(e);
            }
          }
        } else {
          // A non-2xx status becomes an HttpException carrying the whole response.
          if (callback != null) {
            callback.onErrorRequest(new HttpException(response));
          }
        }
      }

      @Override
      public void onFailure(Call<BaseData<BaseResult<TrackerModel>>> call, Throwable t) {
        super.onFailure(call, t);
      }
    });
  }

  /**
   * This repository supports only doSave; this and each following operation throws on every call.
   */
  @Override
  public void doUpdate(Context context, TrackerModel track, PostCallback callback) {
    throw new RuntimeException("Stub method");
  }

  @Override
  public void doSaveLocal(Context context, TrackerModel track, PostCallback callback) {
    throw new RuntimeException("Stub method");
  }

  @Override
  public void getData(Context context, GetCallback<TrackerModel> callback) {
    throw new RuntimeException("Stub method");
  }

  @Override
  public void doGetDataPending(Context context, LoadCallback callback) {
    throw new RuntimeException("Stub method");
  }

  @Override
  public void doGetDataBySerialNumberAndUserId(Context context, TrackerModel trackModel, GetCallback callback) {
    throw new RuntimeException("Stub method");
  }
}
