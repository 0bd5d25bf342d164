/*
 * Binds the views of the a_retur_detail_adapter layout to typed, final fields. Both inflate
 * overloads load the layout and pass its root to bind. bind finds eight required views beneath the
 * root in a fixed order, then either builds an instance holding them or throws on the first one
 * absent. The root itself must be a LinearLayout.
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

public final class AReturDetailAdapterBinding implements ViewBinding {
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
  public final TextView idTvProductQty;

  @NonNull
  public final ImageView inputSuccess;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final RelativeLayout rlCatalogItem;

  /**
   * Private, so an instance exists only after bind has found every view it is given.
   */
  private AReturDetailAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductQty,
      @NonNull ImageView inputSuccess, @NonNull LinearLayout llQty,
      @NonNull RelativeLayout rlCatalogItem) {
    this.rootView = rootView;
    this.add = add;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductQty = idTvProductQty;
    this.inputSuccess = inputSuccess;
    this.llQty = llQty;
    this.rlCatalogItem = rlCatalogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout params
   * until a caller adds it to a container.
   */
  @NonNull
  public static AReturDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which is what
    // bind needs; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.a_retur_detail_adapter, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturDetailAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view not found; the block
    // never ends normally because its last step returns.
    missingId: {
      id = R.id.add;
      // Only descendants of the root are searched, not the root; a view with this id but another
      // class fails this assignment with a ClassCastException instead of yielding null.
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

      id = R.id.inputSuccess;
      ImageView inputSuccess = ViewBindings.findChildViewById(rootView, id);
      if (inputSuccess == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.rl_catalog_item;
      RelativeLayout rlCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or bind throws
      // ClassCastException here after every lookup has passed.
      return new AReturDetailAdapterBinding((LinearLayout) rootView, add, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductQty, inputSuccess, llQty, rlCatalogItem);
    }
    // For example, if ll_qty is absent the message ends with the package name followed by
    // :id/ll_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
