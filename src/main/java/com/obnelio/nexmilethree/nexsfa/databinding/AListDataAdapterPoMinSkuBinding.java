/*
 * Binds the a_list_data_adapter_po_min_sku layout, exposing its LinearLayout root, a LinearLayout
 * with id line and a TextView with id poNumber. inflate and bind follow the same path as the other
 * bindings here: inflate, optionally attach, then look up each id and throw for the first missing
 * one.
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

public final class AListDataAdapterPoMinSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id line also appears in AListDataAdapterBlankBinding. Each binding searches only under its
   * own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView poNumber;

  private AListDataAdapterPoMinSkuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView poNumber) {
    this.rootView = rootView;
    this.line = line;
    this.poNumber = poNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AListDataAdapterPoMinSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AListDataAdapterPoMinSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_list_data_adapter_po_min_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AListDataAdapterPoMinSkuBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.poNumber;
      TextView poNumber = ViewBindings.findChildViewById(rootView, id);
      if (poNumber == null) {
        break missingId;
      }

      return new AListDataAdapterPoMinSkuBinding((LinearLayout) rootView, line, poNumber);
    }
    // id holds either R.id.line or R.id.poNumber here, whichever lookup failed first. Its name is
    // resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
