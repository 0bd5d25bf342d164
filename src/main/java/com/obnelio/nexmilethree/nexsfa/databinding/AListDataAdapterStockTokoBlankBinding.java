/*
 * Binds the row layout a_list_data_adapter_stock_toko_blank to typed fields for a line container
 * and two product text views. inflate produces the tree and bind resolves line, productID and
 * productName in that order. bind returns a binding only if all three exist and otherwise throws,
 * naming the first id it could not find.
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

public final class AListDataAdapterStockTokoBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView productID;

  @NonNull
  public final TextView productName;

  private AListDataAdapterStockTokoBlankBinding(@NonNull LinearLayout rootView,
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
  public static AListDataAdapterStockTokoBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row comes back unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterStockTokoBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually keeps sizing from the parent's layout
    // parameters while still returning the inflated root. A true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.a_list_data_adapter_stock_toko_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterStockTokoBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id identifies the missing view.
    // If line is absent, the later lookups never run and the message names id/line.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new AListDataAdapterStockTokoBlankBinding((LinearLayout) rootView, line, productID,
          productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
