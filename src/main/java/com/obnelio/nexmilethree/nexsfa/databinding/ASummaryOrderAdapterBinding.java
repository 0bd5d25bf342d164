/*
 * Binds the views of the a_summary_order_adapter layout to typed final fields, so callers reach
 * each child without their own lookups. Control enters through either inflate overload, which
 * inflates the layout and passes the new root to bind, or straight through bind for a view that is
 * already inflated. bind looks up fifteen child views by ID in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws. An instance holds nothing but
 * these view references, all set once in the constructor.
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

public final class ASummaryOrderAdapterBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so a root of another type
   * ends in ClassCastException instead of a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteOrder;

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
  public final ImageView infoPromo;

  @NonNull
  public final TextView isFreeGood;

  @NonNull
  public final ImageView ivMaxOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final RelativeLayout rlMaxOrder;

  @NonNull
  public final LinearLayout sellingPrice;

  @NonNull
  public final TextView tvMaxOrder;

  private ASummaryOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteOrder, @NonNull TextView division,
      @NonNull LinearLayout divisionTab, @NonNull LinearLayout idLlDetailProduct,
      @NonNull TextView idTvProductCode, @NonNull TextView idTvProductName,
      @NonNull TextView idTvProductQty, @NonNull ImageView infoPromo,
      @NonNull TextView isFreeGood, @NonNull ImageView ivMaxOrder, @NonNull TextView price,
      @NonNull LinearLayout rlCatalogItem, @NonNull RelativeLayout rlMaxOrder,
      @NonNull LinearLayout sellingPrice, @NonNull TextView tvMaxOrder) {
    this.rootView = rootView;
    this.deleteOrder = deleteOrder;
    this.division = division;
    this.divisionTab = divisionTab;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.infoPromo = infoPromo;
    this.isFreeGood = isFreeGood;
    this.ivMaxOrder = ivMaxOrder;
    this.price = price;
    this.rlCatalogItem = rlCatalogItem;
    this.rlMaxOrder = rlMaxOrder;
    this.sellingPrice = sellingPrice;
    this.tvMaxOrder = tvMaxOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * layout params from, so the root's layout_ attributes are dropped and the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static ASummaryOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASummaryOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller wants the view attached, because inflate with true
    // returns the parent rather than the new root, and bind needs the root; passing parent still
    // lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.a_summary_order_adapter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the view is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASummaryOrderAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null and falls through to the
    // throw below; the success path returns from inside the block instead.
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that was not found; for
      // example, if deleteOrder is found but division is not, id equals R.id.division when control
      // leaves the block.
      id = R.id.deleteOrder;
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      ImageView deleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrder == null) {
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

      id = R.id.infoPromo;
      ImageView infoPromo = ViewBindings.findChildViewById(rootView, id);
      if (infoPromo == null) {
        break missingId;
      }

      id = R.id.isFreeGood;
      TextView isFreeGood = ViewBindings.findChildViewById(rootView, id);
      if (isFreeGood == null) {
        break missingId;
      }

      id = R.id.ivMaxOrder;
      ImageView ivMaxOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxOrder == null) {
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

      id = R.id.rlMaxOrder;
      RelativeLayout rlMaxOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxOrder == null) {
        break missingId;
      }

      id = R.id.selling_price;
      LinearLayout sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxOrder;
      TextView tvMaxOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ASummaryOrderAdapterBinding((LinearLayout) rootView, deleteOrder, division,
          divisionTab, idLlDetailProduct, idTvProductCode, idTvProductName, idTvProductQty,
          infoPromo, isFreeGood, ivMaxOrder, price, rlCatalogItem, rlMaxOrder, sellingPrice,
          tvMaxOrder);
    }
    // getResourceName gives the full name in package:type/entry form, so in the case traced above
    // the message ends with id/division.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
