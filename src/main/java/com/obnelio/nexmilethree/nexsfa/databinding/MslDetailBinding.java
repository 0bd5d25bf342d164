/*
 * Binds the msl_detail layout, a LinearLayout root, to twelve typed children for one product row.
 * These cover code, name, packaging, quantity and selling price text, an add icon, an
 * input-success icon and several container layouts. inflate inflates the layout and passes the
 * root to bind. bind finds every child in a fixed order and throws on the first one missing.
 * Callers reach the row's views through the public final fields of the returned instance.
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

public final class MslDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout header;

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
   * This field is typed as a LinearLayout. bind casts the view found under rl_catalog_item to that
   * type, so the layout must hold a LinearLayout there.
   */
  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final TextView sellingPrice;

  private MslDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout header, @NonNull LinearLayout idLlDetailProduct,
      @NonNull TextView idTvProductCode, @NonNull TextView idTvProductName,
      @NonNull TextView idTvProductPackaging, @NonNull TextView idTvProductQty,
      @NonNull ImageView inputSuccess, @NonNull LinearLayout llAdd, @NonNull LinearLayout llQty,
      @NonNull LinearLayout rlCatalogItem, @NonNull TextView sellingPrice) {
    this.rootView = rootView;
    this.add = add;
    this.header = header;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductPackaging = idTvProductPackaging;
    this.idTvProductQty = idTvProductQty;
    this.inputSuccess = inputSuccess;
    this.llAdd = llAdd;
    this.llQty = llQty;
    this.rlCatalogItem = rlCatalogItem;
    this.sellingPrice = sellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MslDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params. The caller decides where the row
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MslDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.msl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twelve ids are required. Even a single absent child, such as selling_price, stops binding
   * with an exception and no partial instance is returned.
   */
  @NonNull
  public static MslDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so at a break id always names the lookup that
    // failed. For example, a layout without inputSuccess breaks with id equal to
    // R.id.inputSuccess, even though the seven views before it were found.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The resource id keeps its capital N. The lookup must therefore use R.id.id_tv_product_Name
      // exactly as declared.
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

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. A wrong root type
      // throws ClassCastException here.
      return new MslDetailBinding((LinearLayout) rootView, add, header, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductPackaging, idTvProductQty, inputSuccess,
          llAdd, llQty, rlCatalogItem, sellingPrice);
    }
    // Reached only by a break. The failing numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
