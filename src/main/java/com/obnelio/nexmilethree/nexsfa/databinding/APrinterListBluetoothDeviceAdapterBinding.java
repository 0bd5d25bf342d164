/*
 * Gives typed access to the two views of the Bluetooth printer list row layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the layout and passes its
 * root to bind. Callers holding an already inflated row can call bind directly. bind resolves each
 * required child and creates the binding through the private constructor.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APrinterListBluetoothDeviceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView printerName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private APrinterListBluetoothDeviceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDevice, @NonNull TextView printerName) {
    this.rootView = rootView;
    this.llDevice = llDevice;
    this.printerName = printerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrinterListBluetoothDeviceAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrinterListBluetoothDeviceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view, and the row is added by hand only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_printer_list_bluetooth_device_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrinterListBluetoothDeviceAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llDevice;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.printer_name;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new APrinterListBluetoothDeviceAdapterBinding((LinearLayout) rootView, llDevice,
          printerName);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found;
    // if both views are absent, the message names llDevice, not printer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
