/*
 * Binds one product row of the van loading history list. The row holds a detail container, texts
 * for the product's code, name and quantity, and an item layout. The inflate overloads create the
 * row and hand its root to bind, which resolves the five required children in a fixed order. bind
 * either returns a binding holding all of them or throws with the name of the first missing id. A
 * row built from another layout, or from this layout without one of these ids, fails at bind time
 * rather than later when a field is read.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AProductHistoryVanLoadingAllAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlDetailProduct;

  @NonNull
  public final TextView idTvProductCode;

  @NonNull
  public final TextView idTvProductName;

  @NonNull
  public final TextView idTvProductQty;

  @NonNull
  public final RelativeLayout rlCatalogItem;

  /**
   * Private; instances exist only after bind has found all five views, so no public field is ever
   * null.
   */
  private AProductHistoryVanLoadingAllAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull RelativeLayout rlCatalogItem) {
    this.rootView = rootView;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.rlCatalogItem = rlCatalogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AProductHistoryVanLoadingAllAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AProductHistoryVanLoadingAllAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for parent without attaching
    // it; the addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.a_product_history_van_loading_all_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AProductHistoryVanLoadingAllAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each null check breaks to the error path, and normal completion returns the
    // binding from inside.
    missingId: {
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

      // The id is used exactly as declared in R, with a capital N, so an error message for this
      // view would read id_tv_product_Name.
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

      id = R.id.rl_catalog_item;
      RelativeLayout rlCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogItem == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the type getRoot returns; another root type throws
      // ClassCastException here.
      return new AProductHistoryVanLoadingAllAdapterBinding((LinearLayout) rootView, idLlDetailProduct, idTvProductCode,
          idTvProductName, idTvProductQty, rlCatalogItem);
    }
    // id holds the first id in lookup order that was absent; if the code and quantity texts are
    // both missing, the message names id_tv_product_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
