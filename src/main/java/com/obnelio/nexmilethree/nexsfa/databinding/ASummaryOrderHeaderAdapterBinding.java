/*
 * Binds the a_summary_order_header_adapter layout, a LinearLayout root holding a division label
 * and a nested RecyclerView, to typed fields. inflate inflates the layout and hands the root to
 * bind, which looks up both children by ID, returns a binding when both exist and throws naming
 * the first missing ID.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASummaryOrderHeaderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView division;

  @NonNull
  public final RecyclerView salesOrderList;

  private ASummaryOrderHeaderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView division, @NonNull RecyclerView salesOrderList) {
    this.rootView = rootView;
    this.division = division;
    this.salesOrderList = salesOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASummaryOrderHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASummaryOrderHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root rather than the parent; the manual addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_summary_order_header_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASummaryOrderHeaderAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.salesOrderList;
      // Reached only if division was found, so when both views are missing the error names
      // division.
      RecyclerView salesOrderList = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderList == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ASummaryOrderHeaderAdapterBinding((LinearLayout) rootView, division,
          salesOrderList);
    }
    // id still holds the last ID tried, which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
