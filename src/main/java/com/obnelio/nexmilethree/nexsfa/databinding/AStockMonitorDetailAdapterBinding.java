/*
 * Binds the a_stock_monitor_detail_adapter layout, whose root is a LinearLayout, to nine final
 * fields: four TextViews, two ImageViews, two LinearLayouts and one RelativeLayout. A caller
 * either inflates the layout through inflate or passes an existing root to bind. Both routes end
 * in bind, which constructs the binding only once every child has been found. All fields are
 * final, so one instance maps to one view tree, and a different root needs a new call to bind.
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

public final class AStockMonitorDetailAdapterBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as LinearLayout, matching the cast made in bind.
   */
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
  public final LinearLayout llQty;

  @NonNull
  public final RelativeLayout rlCatalogItem;

  private AStockMonitorDetailAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout idLlDetailProduct, @NonNull TextView idTvProductCode,
      @NonNull TextView idTvProductName, @NonNull TextView idTvProductPackaging,
      @NonNull TextView idTvProductQty, @NonNull ImageView inputSuccess,
      @NonNull LinearLayout llQty, @NonNull RelativeLayout rlCatalogItem) {
    this.rootView = rootView;
    this.add = add;
    this.idLlDetailProduct = idLlDetailProduct;
    this.idTvProductCode = idTvProductCode;
    this.idTvProductName = idTvProductName;
    this.idTvProductPackaging = idTvProductPackaging;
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
   * Same as calling the three-argument inflate with a null parent and false, so the root gets no
   * container layout parameters and stays detached.
   */
  @NonNull
  public static AStockMonitorDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root by itself. The root is added to parent only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static AStockMonitorDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_stock_monitor_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockMonitorDetailAdapterBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it names the missing view for the error message.
    int id;
    missingId: {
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

      // The R field keeps the capital N of the layout id id_tv_product_Name, and the lookup
      // depends on that exact spelling.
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

      // Reached only when all nine views were found; the cast assumes the root is a LinearLayout.
      return new AStockMonitorDetailAdapterBinding((LinearLayout) rootView, add, idLlDetailProduct,
          idTvProductCode, idTvProductName, idTvProductPackaging, idTvProductQty, inputSuccess,
          llQty, rlCatalogItem);
    }
    // For example, if add and id_ll_detail_product are found but id_tv_product_code is not, the
    // exception names id_tv_product_code and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
