/*
 * Binds a product-detail row of a payment list: a LinearLayout root holding product code, name,
 * quantity, free-good and price text views, plus three nested LinearLayouts. The inflate overloads
 * only inflate the layout and then defer to bind. bind looks up all eight children by id in a
 * fixed order and builds the holder once every lookup succeeds. The first lookup that returns null
 * ends the search and becomes a NullPointerException carrying that id's resource name.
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

public final class AAdapterDetailPaymentByFincoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields are children found beneath it.
   */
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
  public final TextView isFreeGood;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final LinearLayout sellingPrice;

  private AAdapterDetailPaymentByFincoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull TextView isFreeGood, @NonNull TextView price, @NonNull LinearLayout rlCatalogItem,
      @NonNull LinearLayout sellingPrice) {
    this.rootView = rootView;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.isFreeGood = isFreeGood;
    this.price = price;
    this.rlCatalogItem = rlCatalogItem;
    this.sellingPrice = sellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static AAdapterDetailPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAdapterDetailPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, so it is
    // attached at most once.
    View root = inflater.inflate(R.layout.a_adapter_detail_payment_by_finco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAdapterDetailPaymentByFincoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // id always matches the lookup in progress, so a break reports exactly the view that failed;
    // with seven views present and selling_price absent, the exception names selling_price.
    missingId: {
      id = R.id.id_ll_detail_product;
      LinearLayout idLlDetailProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLlDetailProduct == null) {
        break missingId;
      }

      id = R.id.id_tv_product_code;
      TextView idTvProductCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvProductCode == null) {
        break missingId;
      }

      // The layout id is spelled id_tv_product_Name with a capital N; renaming it in the layout
      // without changing this reference leaves R.id without this name and the code no longer
      // compiles.
      id = R.id.id_tv_product_Name;
      TextView idTvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvProductName == null) {
        break missingId;
      }

      id = R.id.id_tv_product_qty;
      TextView idTvProductQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvProductQty == null) {
        break missingId;
      }

      id = R.id.isFreeGood;
      TextView isFreeGood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isFreeGood == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_catalog_item;
      LinearLayout rlCatalogItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogItem == null) {
        break missingId;
      }

      id = R.id.selling_price;
      LinearLayout sellingPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type fails here even after
      // every child was found.
      return new AAdapterDetailPaymentByFincoBinding((LinearLayout) rootView, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductQty, isFreeGood, price, rlCatalogItem,
          sellingPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
