/*
 * Binds the row layout a_list_data_adapter_reason_product_retur_blank to typed fields. inflate
 * builds the view tree and passes it to bind, which finds the line container and the productID and
 * productName text views by id. bind then either returns a binding that holds them or throws.
 * Callers fill the row through the public fields and place it with getRoot.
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

public final class AListDataAdapterReasonProductReturBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView productID;

  @NonNull
  public final TextView productName;

  private AListDataAdapterReasonProductReturBlankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView productID, @NonNull TextView productName) {
    this.rootView = rootView;
    this.line = line;
    this.productID = productID;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterReasonProductReturBlankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, so whoever adds it later
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterReasonProductReturBlankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout parameters from
    // that parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.a_list_data_adapter_reason_product_retur_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterReasonProductReturBlankBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view. For example,
    // if productID is absent the message ends with the resource name for id/productID.
    missingId: {
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productID;
      TextView productID = ViewBindings.findChildViewById(rootView, id);
      if (productID == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AListDataAdapterReasonProductReturBlankBinding((LinearLayout) rootView, line,
          productID, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
