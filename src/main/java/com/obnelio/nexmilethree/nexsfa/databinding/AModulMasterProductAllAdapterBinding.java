/*
 * Binds a layout whose LinearLayout root contains a RelativeLayout, two LinearLayouts and four
 * TextViews, keeping each as a final public reference. inflate builds the tree and hands it to
 * bind. bind resolves seven child ids in a fixed order and casts the root only after all are
 * found. The first absent view aborts with a NullPointerException that names its id, and no
 * partial binding is returned.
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

public final class AModulMasterProductAllAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llQty;

  @NonNull
  public final RelativeLayout rlCatalogItem;

  /**
   * Private, so instances come only from bind, which has checked each view for null, making every
   * field non-null.
   */
  private AModulMasterProductAllAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductPackaging,
      @NonNull TextView idTvProductQty, @NonNull LinearLayout llQty,
      @NonNull RelativeLayout rlCatalogItem) {
    this.rootView = rootView;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductPackaging = idTvProductPackaging;
    this.idTvProductQty = idTvProductQty;
    this.llQty = llQty;
    this.rlCatalogItem = rlCatalogItem;
  }

  /**
   * Returns the root typed as LinearLayout, since bind casts rootView to that type before
   * constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModulMasterProductAllAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModulMasterProductAllAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.a_modul_master_product_all_adapter, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout; the cast comes after all lookups, so a wrong
   * root type surfaces as ClassCastException only when every child is present.
   */
  @NonNull
  public static AModulMasterProductAllAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with id_tv_product_code and ll_qty
      // both absent, only id_tv_product_code is named.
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

      // The resource name keeps its capital N. Resource names are case-sensitive, so the layout's
      // id must match it exactly, or this lookup returns null and binding fails here.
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

      // Reached only when all seven lookups returned non-null views.
      return new AModulMasterProductAllAdapterBinding((LinearLayout) rootView, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductPackaging, idTvProductQty, llQty,
          rlCatalogItem);
    }
    // id holds the failing lookup's value, and getResourceName gives package:id/entry, for example
    // ending in id/rl_catalog_item, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
