/*
 * Binds a layout whose LinearLayout root holds a RelativeLayout, a TextView, two ImageViews and a
 * nested RecyclerView, keeping each as a final public reference. inflate builds the tree and hands
 * it to bind, which resolves five child ids in order and takes the root itself as mainLL. The
 * instance is created only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AModulMasterProductAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgArrowDown;

  @NonNull
  public final ImageView idImgArrowUp;

  @NonNull
  public final TextView idTvCategory;

  /**
   * This is the root view itself, cast in bind rather than found by id, so mainLL and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  @NonNull
  public final RecyclerView rvAllProduct;

  /**
   * Private and used only by bind, which passes the root both as rootView and as mainLL.
   */
  private AModulMasterProductAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImgArrowDown, @NonNull ImageView idImgArrowUp,
      @NonNull TextView idTvCategory, @NonNull LinearLayout mainLL,
      @NonNull RelativeLayout rlCatalogHeader, @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.idImgArrowDown = idImgArrowDown;
    this.idImgArrowUp = idImgArrowUp;
    this.idTvCategory = idTvCategory;
    this.mainLL = mainLL;
    this.rlCatalogHeader = rlCatalogHeader;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModulMasterProductAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModulMasterProductAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies LayoutParams;
    // attaching, when requested, is done explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_modul_master_product_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModulMasterProductAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides what is reported: with both id_tv_category and rv_all_product
      // absent, only id_tv_category is named.
      id = R.id.id_img_arrow_down;
      ImageView idImgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (idImgArrowDown == null) {
        break missingId;
      }

      id = R.id.id_img_arrow_up;
      ImageView idImgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (idImgArrowUp == null) {
        break missingId;
      }

      id = R.id.id_tv_category;
      TextView idTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (idTvCategory == null) {
        break missingId;
      }

      // Cast after the first three lookups. A non-LinearLayout root therefore throws
      // ClassCastException only once those three children are found; if one of them is missing,
      // its id is reported instead.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.rl_catalog_header;
      RelativeLayout rlCatalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogHeader == null) {
        break missingId;
      }

      id = R.id.rv_all_product;
      RecyclerView rvAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProduct == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views and the earlier cast succeeded,
      // so this second cast cannot fail.
      return new AModulMasterProductAdapterBinding((LinearLayout) rootView, idImgArrowDown,
          idImgArrowUp, idTvCategory, mainLL, rlCatalogHeader, rvAllProduct);
    }
    // getResourceName turns the failing id into package:id/entry form, for example ending in
    // id/rl_catalog_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
