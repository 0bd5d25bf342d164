/*
 * Binds the barcode visit-type layout, exposing its RelativeLayout root plus an ImageView and a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up ivBarcode and then llBarcode, and throws with the name of the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AVisitTypeBarcodeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout llBarcode;

  private AVisitTypeBarcodeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBarcode, @NonNull LinearLayout llBarcode) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.llBarcode = llBarcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVisitTypeBarcodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view gets no layout params from a parent, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVisitTypeBarcodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_visit_type_barcode_adapter, parent, false);
    // A non-null parent is required whenever attachToParent is true, because parent.addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVisitTypeBarcodeAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.llBarcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a view whose class is RelativeLayout or a
      // subclass; any other root raises ClassCastException here.
      return new AVisitTypeBarcodeAdapterBinding((RelativeLayout) rootView, ivBarcode, llBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
