/*
 * Binds the a_list_blue_tooth_device_activity layout: a LinearLayout root holding two TextViews, a
 * Switch, a RecyclerView, a SwipeRefreshLayout and an androidx Toolbar. inflate loads the layout
 * and passes its root to bind. bind looks up the six ids in field order and either returns an
 * instance with all six set or throws for the first one missing.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AListBlueToothDeviceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoothStatus;

  @NonNull
  public final Switch bluetoothSwitch;

  /**
   * These fields use the androidx RecyclerView and SwipeRefreshLayout types, so the layout must
   * use those classes for listrecyle and refresh_layout. A view of another class with the same id
   * fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textDisabledBluetooth;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout's toolbar
   * view must be of that class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AListBlueToothDeviceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoothStatus, @NonNull Switch bluetoothSwitch,
      @NonNull RecyclerView listrecyle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textDisabledBluetooth, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bluetoothStatus = bluetoothStatus;
    this.bluetoothSwitch = bluetoothSwitch;
    this.listrecyle = listrecyle;
    this.refreshLayout = refreshLayout;
    this.textDisabledBluetooth = textDisabledBluetooth;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListBlueToothDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws a NullPointerException after
   * inflation. With false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static AListBlueToothDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_list_blue_tooth_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListBlueToothDeviceActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bluetoothStatus;
      TextView bluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatus == null) {
        break missingId;
      }

      id = R.id.bluetoothSwitch;
      Switch bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      // The layout id refresh_layout is stored in the field refreshLayout. On failure, the message
      // names refresh_layout, not the field.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textDisabledBluetooth;
      TextView textDisabledBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (textDisabledBluetooth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AListBlueToothDeviceActivityBinding((LinearLayout) rootView, bluetoothStatus,
          bluetoothSwitch, listrecyle, refreshLayout, textDisabledBluetooth, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
