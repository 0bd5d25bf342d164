/*
 * Binds the a_printer_bluetooth_adapter row layout, a LinearLayout root holding a RelativeLayout,
 * a TextView and an ImageView. inflate builds the row and bind finds those three views by id,
 * throwing on the first one absent. Only then does the private constructor store them, so adapter
 * code can use every field without null checks.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APrinterBluetoothAdapterBinding implements ViewBinding {
  /**
   * Row root returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llDevice;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final ImageView testKoneksi;

  private APrinterBluetoothAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llDevice, @NonNull TextView printerName,
      @NonNull ImageView testKoneksi) {
    this.rootView = rootView;
    this.llDevice = llDevice;
    this.printerName = printerName;
    this.testKoneksi = testKoneksi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrinterBluetoothAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrinterBluetoothAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the row layout params for it while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.a_printer_bluetooth_adapter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrinterBluetoothAdapterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is set before each search, so after a break it names the first missing view; with
    // printer_name absent, test_koneksi is not checked.
    missingId: {
      id = R.id.llDevice;
      RelativeLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.test_koneksi;
      ImageView testKoneksi = ViewBindings.findChildViewById(rootView, id);
      if (testKoneksi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new APrinterBluetoothAdapterBinding((LinearLayout) rootView, llDevice, printerName,
          testKoneksi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
