/*
 * Binds the a_stock_monitoring_adapter layout to final typed fields: a RelativeLayout root with
 * nine children, one of them a nested RecyclerView. inflate creates the tree and passes it to
 * bind. bind finds each child by id in a fixed order and calls the private constructor only when
 * all nine exist; otherwise it throws a NullPointerException naming the first id it could not
 * find. Callers then reach every child through the fields without further id searches.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AStockMonitoringAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes any root other than a RelativeLayout fail with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseline;

  @NonNull
  public final TextView idTvCategory;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  @NonNull
  public final RecyclerView rvAllProduct;

  @NonNull
  public final TextView text;

  private AStockMonitoringAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseline, @NonNull TextView idTvCategory,
      @NonNull ImageView ivAddMore, @NonNull ImageView ivArrow, @NonNull LinearLayout line,
      @NonNull RelativeLayout loadMoreData, @NonNull RelativeLayout rlCatalogHeader,
      @NonNull RecyclerView rvAllProduct, @NonNull TextView text) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.idTvCategory = idTvCategory;
    this.ivAddMore = ivAddMore;
    this.ivArrow = ivArrow;
    this.line = line;
    this.loadMoreData = loadMoreData;
    this.rlCatalogHeader = rlCatalogHeader;
    this.rvAllProduct = rvAllProduct;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockMonitoringAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout parameters from parent without being attached by the inflater. It is
   * attached only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static AStockMonitoringAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_stock_monitoring_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that root is a RelativeLayout containing
   * every id below; otherwise it throws.
   */
  @NonNull
  public static AStockMonitoringAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseline;
      RelativeLayout baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.id_tv_category;
      TextView idTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (idTvCategory == null) {
        break missingId;
      }

      id = R.id.iv_add_more;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view under this id were not a LinearLayout, the
      // assignment would fail with a ClassCastException instead of returning null.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_more_data;
      RelativeLayout loadMoreData = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreData == null) {
        break missingId;
      }

      id = R.id.rl_catalog_header;
      RelativeLayout rlCatalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogHeader == null) {
        break missingId;
      }

      // rvAllProduct is bound like any other child; nothing here gives it an adapter or a layout
      // manager.
      id = R.id.rv_all_product;
      RecyclerView rvAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProduct == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AStockMonitoringAdapterBinding((RelativeLayout) rootView, baseline, idTvCategory,
          ivAddMore, ivArrow, line, loadMoreData, rlCatalogHeader, rvAllProduct, text);
    }
    // The failure is reported as a NullPointerException whose message is built from the resource
    // name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
