/*
 * Coordinates two SerialNumberRepo implementations, diskRepo and apiRepo, behind one shared
 * instance. A callback lookup asks diskRepo first and, on its error, falls back to apiRepo, then
 * saves the answer through diskRepo before reporting it. The isCall flag keeps the fallback to one
 * apiRepo request until an apiRepo failure clears it.
 */
package id.co.obnelio.impl.model.serialnumber;

import android.content.Context;
import android.util.Log;

import id.co.obnelio.adapter.PreciousRepo;
import id.co.obnelio.adapter.callback.PostCallback;
import id.co.obnelio.impl.Const;

import java.util.concurrent.atomic.AtomicBoolean;

public class SerialNumberRepoImpl extends PreciousRepo<SerialNumberModel, SerialNumberRepo> implements SerialNumberRepo {
  private static SerialNumberRepoImpl instance = null;
  private static final Object sLock = new Object();
  /**
   * Set true whenever an apiRepo fetch starts. Only an apiRepo failure inside
   * doGetSerialNumberCallback resets it, so after a successful fetch or any doGetSerialNumber
   * call, later fallbacks are skipped for the life of the instance.
   */
  private AtomicBoolean isCall = new AtomicBoolean(false);

  public SerialNumberRepoImpl(SerialNumberRepo apiRepo, SerialNumberRepo diskRepo) {
    super(apiRepo, diskRepo);
  }

  /**
   * Only the first call's repositories are used; later calls return the existing instance and
   * ignore their arguments.
   */
  public static SerialNumberRepoImpl getInstance(SerialNumberRepo originalRepo, SerialNumberRepo localRepo) {
    synchronized (sLock) {
      if (instance == null) {
        instance = new SerialNumberRepoImpl(originalRepo, localRepo);
        Log.i("SerialNumberRepoImpl", "getInstance: instance new serial number repository");
      }
    }

    return instance;
  }

  @Override
  public String doGetSerialNumber(Context context, SerialNumberModel serialNumberModel) {

    // Returns null instead of calling apiRepo whenever the flag is already set, including after an
    // earlier successful fetch.
    if (!isCall.get()) {

      isCall.set(true);
      Log.i("Serial Number", "doGetSerialNumber: ");
      return apiRepo.doGetSerialNumber(context, serialNumberModel);
    }

    return null;
  }

  @Override
  public void doGetSerialNumberCallback(Context context, final SerialNumberModel serialNumberModel, final PostCallback postCallback) {
    Log.i("thread id " + Thread.currentThread().getName(), "dogetserialnumber");
    diskRepo.doGetSerialNumberCallback(context, serialNumberModel, new PostCallback() {
      @Override
      public void onEntityPosted(Object o) {
        if (postCallback!=null) {
          postCallback.onEntityPosted(o);
        }
      }

      @Override
      public void onErrorRequest(Throwable e) {
        // Reached on a diskRepo miss. If a fetch has already started, the disk error is forwarded
        // unchanged.
        if (!isCall.get()) {
          isCall.set(true);
          Log.i("thread id " + Thread.currentThread().getName(), "get serial number from apk");
          apiRepo.doGetSerialNumberCallback(context, serialNumberModel, new PostCallback() {
            @Override
            public void onEntityPosted(Object o) {
              // The result is saved through diskRepo before the caller is told, so a failed save
              // reaches the caller as an error even though apiRepo succeeded.
              final SerialNumberModel result = (SerialNumberModel) o;
              diskRepo.doSaveSerialNumberCallback(context, result, new PostCallback() {
                @Override
                public void onEntityPosted(Object o) {
                  if (postCallback != null) {
                    postCallback.onEntityPosted(result);
                  }
                }

                @Override
                public void onErrorRequest(Throwable e) {
                  if (postCallback != null) {
                    postCallback.onErrorRequest(e);
                  }
                }
              });
            }

            @Override
            public void onErrorRequest(Throwable e) {
              // Clearing the flag lets the next lookup retry apiRepo; the caller's model is marked
              // PENDING before the error is forwarded.
              isCall.set(false);
              serialNumberModel.setStatus(Const.ExecutorStatus.PENDING);
              if (postCallback != null) {
                postCallback.onErrorRequest(e);
              }
            }
          });
        } else {
          if (postCallback!=null) {
            postCallback.onErrorRequest(e);
          }
        }

      }
    });
  }

  @Override
  public void doGetLocalSerialNumberCallback(Context context, PostCallback callback) {
    diskRepo.doGetLocalSerialNumberCallback(context, callback);
  }


  /**
   * Despite its name, this first sends the model to apiRepo. Only on success does it save the
   * original model, not apiRepo's answer, through diskRepo, which reports to callback directly.
   */
  @Override
  public void doSaveSerialNumberCallback(Context context, final SerialNumberModel serialNumberModel, final PostCallback callback) {
    Log.i("Serial Number", "doGetSerialNumber: ");
    apiRepo.doGetSerialNumberCallback(context, serialNumberModel, new PostCallback() {
      @Override
      public void onEntityPosted(Object o) {
          diskRepo.doSaveSerialNumberCallback(context, serialNumberModel, callback);
      }

      @Override
      public void onErrorRequest(Throwable e) {
        serialNumberModel.setStatus(Const.ExecutorStatus.PENDING);
        if (callback != null) {
          callback.onErrorRequest(e);
        }
      }
    });
  }

}
