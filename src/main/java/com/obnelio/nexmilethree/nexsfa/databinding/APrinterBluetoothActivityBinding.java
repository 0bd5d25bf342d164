/*
 * Binds the a_printer_bluetooth_activity layout, whose RelativeLayout root holds a toolbar, an
 * image view, a RecyclerView and a LinearLayout. inflate builds the tree and calls bind, which
 * finds those four views by id and throws naming the first one it cannot find. The private
 * constructor stores them only after all are found, so activity code can use each field without
 * null checks.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APrinterBluetoothActivityBinding implements ViewBinding {
  /**
   * Root handed to getRoot, typed as the layout's RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBluetoothDevice;

  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private APrinterBluetoothActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBluetoothDevice, @NonNull RecyclerView listrecyle,
      @NonNull LinearLayout llMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBluetoothDevice = addBluetoothDevice;
    this.listrecyle = listrecyle;
    this.llMain = llMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrinterBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrinterBluetoothActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_printer_bluetooth_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrinterBluetoothActivityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // the order addBluetoothDevice, listrecyle, llMain, toolbar.
    missingId: {
      id = R.id.addBluetoothDevice;
      ImageView addBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (addBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new APrinterBluetoothActivityBinding((RelativeLayout) rootView, addBluetoothDevice,
          listrecyle, llMain, toolbar);
    }
    // For a missing toolbar the message reads "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
