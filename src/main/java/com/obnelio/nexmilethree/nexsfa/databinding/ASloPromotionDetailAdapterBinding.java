/*
 * Binds the a_slo_promotion_detail_adapter layout, a LinearLayout root containing ten required
 * children: two ImageViews, four TextViews and four nested LinearLayouts. inflate creates the tree
 * and hands it to bind, which resolves each child by ID in a fixed order. bind either returns a
 * fully populated binding or throws for the first ID it cannot find. Callers then read the public
 * fields rather than searching by ID themselves.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ASloPromotionDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout idLlDetailProduct;

  @NonNull
  public final TextView idTvProductCode;

  @NonNull
  public final TextView idTvProductName;

  @NonNull
  public final TextView idTvProductPackaging;

  @NonNull
  public final TextView idTvProductQty;

  @NonNull
  public final ImageView inputSuccess;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llQty;

  /**
   * Stored as a LinearLayout, so the view with id rl_catalog_item must be a LinearLayout or a
   * subclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCatalogItem;

  /**
   * Private constructor; only bind calls it, after all ten lookups have returned non-null views.
   */
  private ASloPromotionDetailAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductPackaging,
      @NonNull TextView idTvProductQty, @NonNull ImageView inputSuccess,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llQty,
      @NonNull LinearLayout rlCatalogItem) {
    this.rootView = rootView;
    this.add = add;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductPackaging = idTvProductPackaging;
    this.idTvProductQty = idTvProductQty;
    this.inputSuccess = inputSuccess;
    this.llAdd = llAdd;
    this.llQty = llQty;
    this.rlCatalogItem = rlCatalogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASloPromotionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASloPromotionDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its type build the root's layout params; adding is
    // done below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_slo_promotion_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASloPromotionDetailAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are missing only the earliest
      // in this sequence is reported.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      // The XML id id_tv_product_Name has a capital N, unlike its neighbours, and the constant
      // must match it exactly.
      id = R.id.id_tv_product_Name;
      TextView idTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductName == null) {
        break missingId;
      }

      id = R.id.id_tv_product_packaging;
      TextView idTvProductPackaging = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductPackaging == null) {
        break missingId;
      }

      id = R.id.id_tv_product_qty;
      TextView idTvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductQty == null) {
        break missingId;
      }

      id = R.id.inputSuccess;
      ImageView inputSuccess = ViewBindings.findChildViewById(rootView, id);
      if (inputSuccess == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.rl_catalog_item;
      LinearLayout rlCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ASloPromotionDetailAdapterBinding((LinearLayout) rootView, add, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductPackaging, idTvProductQty, inputSuccess,
          llAdd, llQty, rlCatalogItem);
    }
    // Example: if all lookups through inputSuccess succeed but llAdd is absent, id equals
    // R.id.llAdd, the exception names it, and ll_qty and rl_catalog_item are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
