/*
 * Declares serial-number lookup and save operations, one returning a String and three reporting
 * through a PostCallback; SerialNumberRepoImpl implements it and also takes two implementations as
 * its sources.
 */
package id.co.obnelio.impl.model.serialnumber;

import android.content.Context;

import id.co.obnelio.adapter.callback.PostCallback;

public interface SerialNumberRepo {
  String doGetSerialNumber(Context context, SerialNumberModel serialNumberModel);

  void doGetSerialNumberCallback(Context context, SerialNumberModel serialNumberModel, PostCallback postCallback);

  void doGetLocalSerialNumberCallback(Context context, PostCallback callback);

  void doSaveSerialNumberCallback(Context context, SerialNumberModel serialNumberModel, PostCallback callback);
}
