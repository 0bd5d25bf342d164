/*
 * Holds typed, non-null references to twelve views of the a_msl_detail layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind checks
 * each required id in a fixed order and builds the object only when all are present. A missing
 * view causes a NullPointerException naming the first id not found. The layout's root is returned
 * by getRoot.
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

public final class AMslDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the other bindings, and
   * bind's cast requires it. getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, assigned once in the constructor from a lookup that
   * bind has already checked.
   */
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

  @NonNull
  public final LinearLayout rlCatalogItem;

  @NonNull
  public final TextView sellingPrice;

  private AMslDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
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
  public static AMslDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root receives no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMslDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater
    // returns the parent, and bind would search and cast the wrong view. addView then attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_msl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMslDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup. After a break it therefore names the
    // missing view. For example, if only llAdd is missing, eight lookups succeed and the ninth
    // breaks out, so the message names llAdd even if ll_qty or later ids are also missing.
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

      // This lookup uses id_tv_product_Name with a capital N. Resource names are case-sensitive,
      // so the layout's id must be spelled exactly this way.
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

      // Reached only after all twelve lookups are non-null. The cast throws ClassCastException if
      // the root view is not a LinearLayout. Several arguments share a type, so the order must
      // match the constructor's parameters exactly.
      return new AMslDetailBinding((LinearLayout) rootView, add, header, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductPackaging, idTvProductQty, inputSuccess,
          llAdd, llQty, rlCatalogItem, sellingPrice);
    }
    // Reached only through a break. The resource name of the failing id becomes part of the
    // exception message, and no binding object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
