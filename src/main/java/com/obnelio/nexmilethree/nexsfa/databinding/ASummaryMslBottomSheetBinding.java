/*
 * Binds the a_summary_msl_bottom_sheet layout, a LinearLayout root holding a TextView and a
 * RecyclerView, to final fields. inflate hands the root to bind, which builds the binding only if
 * both children exist.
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

public final class ASummaryMslBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView rvStock;

  private ASummaryMslBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView rvStock) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvStock = rvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASummaryMslBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the inflater itself never attaches the root.
   */
  @NonNull
  public static ASummaryMslBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_summary_msl_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASummaryMslBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty is checked first, so when both views are absent the error names empty.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // AStockMonitorActivityBinding binds this same id, but each lookup is confined to its own
      // root.
      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      return new ASummaryMslBottomSheetBinding((LinearLayout) rootView, empty, rvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
