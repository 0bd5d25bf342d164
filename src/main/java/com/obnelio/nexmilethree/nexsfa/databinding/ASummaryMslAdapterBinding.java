/*
 * Binds the a_summary_msl_adapter layout, a LinearLayout root with ten children, to final typed
 * fields for direct access. The two inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each child in a fixed
 * order and builds the binding only when all ten are present. The first missing child stops the
 * search and raises an exception naming its id.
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

public final class ASummaryMslAdapterBinding implements ViewBinding {
  /**
   * Given out by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView division;

  @NonNull
  public final LinearLayout divisionTab;

  @NonNull
  public final LinearLayout idLlDetailProduct;

  @NonNull
  public final TextView idTvProductCode;

  @NonNull
  public final TextView idTvProductName;

  @NonNull
  public final TextView idTvProductQty;

  /**
   * isFreeGood holds a TextView, not a boolean, and is bound from R.id.isFreeGood like the other
   * text fields.
   */
  @NonNull
  public final TextView isFreeGood;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rlCatalogItem;

  /**
   * Only bind calls this, once all ten views are known to be non-null.
   */
  private ASummaryMslAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView division, @NonNull LinearLayout divisionTab,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull TextView isFreeGood, @NonNull TextView price, @NonNull LinearLayout rlCatalogItem) {
    this.rootView = rootView;
    this.delete = delete;
    this.division = division;
    this.divisionTab = divisionTab;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.isFreeGood = isFreeGood;
    this.price = price;
    this.rlCatalogItem = rlCatalogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASummaryMslAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attachment happens only through addView below. That
   * call requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ASummaryMslAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_summary_msl_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASummaryMslAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so at a break it names the view that was missing, and later
    // views are left unsearched.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.divisionTab;
      LinearLayout divisionTab = ViewBindings.findChildViewById(rootView, id);
      if (divisionTab == null) {
        break missingId;
      }

      id = R.id.id_ll_detail_product;
      LinearLayout idLlDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (idLlDetailProduct == null) {
        break missingId;
      }

      // The ids id_ll_detail_product, id_tv_product_code, id_tv_product_Name and id_tv_product_qty
      // also appear in AStockMonitorDetailAdapterBinding. The search stays inside this rootView,
      // so views of the other layout are never matched.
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

      id = R.id.isFreeGood;
      TextView isFreeGood = ViewBindings.findChildViewById(rootView, id);
      if (isFreeGood == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires a LinearLayout root.
      return new ASummaryMslAdapterBinding((LinearLayout) rootView, delete, division, divisionTab,
          idLlDetailProduct, idTvProductCode, idTvProductName, idTvProductQty, isFreeGood, price,
          rlCatalogItem);
    }
    // For example, if the first nine views exist but rl_catalog_item does not, id equals
    // R.id.rl_catalog_item at the break and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
