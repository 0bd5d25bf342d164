/*
 * Binds the a_stock_monitor_activity layout, exposing its RelativeLayout root and six children as
 * final typed fields; the children include a Toolbar, a SearchView and a RecyclerView. The inflate
 * overloads build the tree and delegate to bind. bind looks the children up in a fixed order and
 * returns a binding only when every one exists; the first absent id stops it with an exception
 * naming that id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AStockMonitorActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to RelativeLayout, so any other root type
   * throws a ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilterStock;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final Toolbar toolbar;

  private AStockMonitorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilterStock, @NonNull ConstraintLayout llSearch,
      @NonNull CardView navBottom, @NonNull RecyclerView rvStock, @NonNull SearchView searchStock,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivFilterStock = ivFilterStock;
    this.llSearch = llSearch;
    this.navBottom = navBottom;
    this.rvStock = rvStock;
    this.searchStock = searchStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root even when the root is not attached. A true
   * attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AStockMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_stock_monitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockMonitorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. id always holds the id being
    // searched, and the code after the block reports it.
    missingId: {
      id = R.id.ivFilterStock;
      ImageView ivFilterStock = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterStock == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      // The field rvStock reads R.id.rv_stock, so the field name and the layout id are spelled
      // differently. ASummaryMslBottomSheetBinding looks up the same id, but within its own root.
      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AStockMonitorActivityBinding((RelativeLayout) rootView, ivFilterStock, llSearch,
          navBottom, rvStock, searchStock, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
