/*
 * Binds the views of the a_summary_retur_adapter layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind, or a caller hands bind a view inflated elsewhere. bind looks up ten child views by
 * ID in a fixed order and builds the binding only when all are found. On the first missing view it
 * throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASummaryReturAdapterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after casting it to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout idLlDetailProduct;

  @NonNull
  public final TextView idTvProductCode;

  @NonNull
  public final TextView idTvProductName;

  @NonNull
  public final TextView idTvProductQty;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final RelativeLayout rlReasonRetur;

  @NonNull
  public final TextView tvReasonRetur;

  /**
   * Private, so every instance comes from bind, which calls it only after all ten lookups returned
   * non-null views.
   */
  private ASummaryReturAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull ImageView ivArrow, @NonNull TextView price, @NonNull LinearLayout rlCatalogItem,
      @NonNull RelativeLayout rlReasonRetur, @NonNull TextView tvReasonRetur) {
    this.rootView = rootView;
    this.delete = delete;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.ivArrow = ivArrow;
    this.price = price;
    this.rlCatalogItem = rlCatalogItem;
    this.rlReasonRetur = rlReasonRetur;
    this.tvReasonRetur = tvReasonRetur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes are not applied and
   * the caller adds the view to a container itself.
   */
  @NonNull
  public static ASummaryReturAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASummaryReturAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind needs; attaching, if asked,
    // is done next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.a_summary_retur_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASummaryReturAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only the path where every
    // view is found returns from inside it.
    missingId: {
      // id is updated before every lookup; if delete and idLlDetailProduct are found but
      // idTvProductCode is not, id is R.id.id_tv_product_code when the block is left.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.id_ll_detail_product;
      LinearLayout idLlDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (idLlDetailProduct == null) {
        break missingId;
      }

      id = R.id.id_tv_product_code;
      TextView idTvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductCode == null) {
        break missingId;
      }

      id = R.id.id_tv_product_Name;
      TextView idTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductName == null) {
        break missingId;
      }

      id = R.id.id_tv_product_qty;
      TextView idTvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductQty == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when more than one view is missing:
      // the earliest in this sequence.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_catalog_item;
      LinearLayout rlCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogItem == null) {
        break missingId;
      }

      id = R.id.rlReasonRetur;
      RelativeLayout rlReasonRetur = ViewBindings.findChildViewById(rootView, id);
      if (rlReasonRetur == null) {
        break missingId;
      }

      id = R.id.tvReasonRetur;
      TextView tvReasonRetur = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRetur == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ASummaryReturAdapterBinding((LinearLayout) rootView, delete, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductQty, ivArrow, price, rlCatalogItem,
          rlReasonRetur, tvReasonRetur);
    }
    // getResourceName turns the stored ID into its package:type/entry name, so for the case traced
    // above the message ends with id/id_tv_product_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
