/*
 * Binds one category row of the van loading history list to typed fields: a header with a category
 * label and up and down arrow images, plus a nested list for the category's products. inflate
 * creates the row from its layout, attaches it only on request and passes the root to bind. bind
 * looks up the five children in order and stops at the first one it cannot find. Because every
 * field is required, a row layout that lacks any of these ids cannot be bound.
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

public final class AProductHistoryVanLoadingAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgArrowDown;

  @NonNull
  public final ImageView idImgArrowUp;

  @NonNull
  public final TextView idTvCategory;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  @NonNull
  public final RecyclerView rvAllProduct;

  private AProductHistoryVanLoadingAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImgArrowDown, @NonNull ImageView idImgArrowUp,
      @NonNull TextView idTvCategory, @NonNull RelativeLayout rlCatalogHeader,
      @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.idImgArrowDown = idImgArrowDown;
    this.idImgArrowUp = idImgArrowUp;
    this.idTvCategory = idTvCategory;
    this.rlCatalogHeader = rlCatalogHeader;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AProductHistoryVanLoadingAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; a list adapter usually wants the three-argument
    // form so the row gets layout params from the list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AProductHistoryVanLoadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attachToParent is true, so the inflater's return value is
    // always the row root and never the parent.
    View root = inflater.inflate(R.layout.a_product_history_van_loading_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AProductHistoryVanLoadingAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a break on any null lookup jumps to the error path, and success leaves it
    // through the return statement.
    missingId: {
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

      // The root must be a LinearLayout, since getRoot promises that type.
      return new AProductHistoryVanLoadingAdapterBinding((LinearLayout) rootView, idImgArrowDown,
          idImgArrowUp, idTvCategory, rlCatalogHeader, rvAllProduct);
    }
    // If both arrows are missing, id still holds id_img_arrow_down, because that lookup runs first
    // and breaks before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
