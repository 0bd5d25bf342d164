/*
 * Binds one a_retur_adapter view. Its root is a LinearLayout with four required descendants: a
 * category TextView, an arrow ImageView, a header RelativeLayout and a RecyclerView. Either
 * inflate method creates the tree and hands its root to bind. bind looks up the ids in a fixed
 * order and returns a holder of final references, or throws with the first missing id.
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

public final class AReturAdapterBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind casts to that type after every lookup succeeds. Any
   * other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  /**
   * Only the widget is bound; this class sets neither its layout manager nor its adapter.
   */
  @NonNull
  public final RecyclerView rvAllProduct;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private AReturAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvCategory,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlCatalogHeader,
      @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.idTvCategory = idTvCategory;
    this.ivArrow = ivArrow;
    this.rlCatalogHeader = rlCatalogHeader;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets that parent's layout params but is added to it only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.a_retur_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Layout id id_tv_category maps to idTvCategory: the leading id_ is part of the name and is
      // kept in the field.
      id = R.id.id_tv_category;
      TextView idTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (idTvCategory == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // Reached only after all four lookups returned views.
      return new AReturAdapterBinding((LinearLayout) rootView, idTvCategory, ivArrow,
          rlCatalogHeader, rvAllProduct);
    }
    // Reached only on a break, so id is the first failing lookup, e.g. R.id.ivArrow when the
    // category label exists but the arrow does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
