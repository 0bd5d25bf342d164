/*
 * Binds a header-plus-list layout: a category text view, an arrow image, a divider LinearLayout, a
 * header RelativeLayout and a RecyclerView, all inside a root RelativeLayout. inflate defers to
 * bind. bind fetches the five children by id and passes them, with the root, to the private
 * constructor. If any child is absent, bind aborts with a NullPointerException that names it.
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

public final class AAdapterParentPaymentByFincoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTvCategory;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout rlCatalogHeader;

  @NonNull
  public final RecyclerView rvAllProduct;

  private AAdapterParentPaymentByFincoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvCategory, @NonNull ImageView ivArrow, @NonNull LinearLayout line,
      @NonNull RelativeLayout rlCatalogHeader, @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.idTvCategory = idTvCategory;
    this.ivArrow = ivArrow;
    this.line = line;
    this.rlCatalogHeader = rlCatalogHeader;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAdapterParentPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAdapterParentPaymentByFincoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the addView below attaches when asked to,
    // and needs parent to be non-null when it does.
    View root = inflater.inflate(R.layout.a_adapter_parent_payment_by_finco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAdapterParentPaymentByFincoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // A null result breaks out with id still naming that view; if id_tv_category and ivArrow exist
    // but line does not, the message names line and the later lookups never run.
    missingId: {
      id = R.id.id_tv_category;
      TextView idTvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvCategory == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_catalog_header;
      RelativeLayout rlCatalogHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogHeader == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rv_all_product;
      RecyclerView rvAllProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllProduct == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; any other root type throws ClassCastException.
      return new AAdapterParentPaymentByFincoBinding((RelativeLayout) rootView, idTvCategory,
          ivArrow, line, rlCatalogHeader, rvAllProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
