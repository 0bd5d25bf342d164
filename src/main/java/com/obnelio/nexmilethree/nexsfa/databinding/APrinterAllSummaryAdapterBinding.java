/*
 * Binds the a_printer_all_summary_adapter layout, a LinearLayout root with ten required
 * product-detail views, to typed references. inflate inflates the layout and calls bind, which
 * looks up each child id in turn and throws naming the first one it cannot find. The private
 * constructor stores the found views, so a binding is only handed out when the layout is complete.
 * Its parent-aware inflate overload suits creating one row per item inside a list.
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

public final class APrinterAllSummaryAdapterBinding implements ViewBinding {
  /**
   * Root of the row layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the resource ids in camel case, e.g. id_tv_product_Name becomes
   * idTvProductName; renaming an id in the layout therefore changes the field that callers use.
   */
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

  @NonNull
  public final TextView isFreeGood;

  @NonNull
  public final TextView price;

  /**
   * rlCatalogItem is a LinearLayout despite its id; the type here has to match the view type in
   * the layout for the lookup to return it.
   */
  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final LinearLayout sellingPrice;

  /**
   * Private; only bind creates instances, and only after every view is found.
   */
  private APrinterAllSummaryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView division, @NonNull LinearLayout divisionTab,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull TextView isFreeGood, @NonNull TextView price, @NonNull LinearLayout rlCatalogItem,
      @NonNull LinearLayout sellingPrice) {
    this.rootView = rootView;
    this.division = division;
    this.divisionTab = divisionTab;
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

  @NonNull
  public static APrinterAllSummaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrinterAllSummaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is handled by hand
    // below. When a list adapter calls this with attachToParent false, the row keeps its sizing
    // without being added to the list too early.
    View root = inflater.inflate(R.layout.a_printer_all_summary_adapter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrinterAllSummaryAdapterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first absent view; if
    // idTvProductQty and price are both missing, only the quantity view is named.
    missingId: {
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

      id = R.id.selling_price;
      LinearLayout sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException.
      return new APrinterAllSummaryAdapterBinding((LinearLayout) rootView, division, divisionTab,
          idLlDetailProduct, idTvProductCode, idTvProductName, idTvProductQty, isFreeGood, price,
          rlCatalogItem, sellingPrice);
    }
    // The failing id is turned into a name like "<package>:id/selling_price" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
