/*
 * Holds typed references to the views of the a_promotion_slo_adapter layout. The root is a
 * LinearLayout holding two text views, a card view, an arrow image, four LinearLayout groups and a
 * nested RecyclerView. inflate builds the tree and calls bind. bind looks up the nine required
 * children by id in a fixed order, raises a NullPointerException naming the first one that is
 * absent, and otherwise hands all of them to the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class APromotionSloAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBudget;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBeforeStock;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView remarkLine1;

  @NonNull
  public final RecyclerView rvAllProduct;

  /**
   * Arguments are positional, and four of them are LinearLayouts, so a swap in bind's call would
   * compile while binding the wrong groups; keep this order matching that call.
   */
  private APromotionSloAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBudget, @NonNull LinearLayout border, @NonNull CardView cvDocument,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llArrow, @NonNull LinearLayout llBeforeStock,
      @NonNull LinearLayout llSite, @NonNull TextView remarkLine1,
      @NonNull RecyclerView rvAllProduct) {
    this.rootView = rootView;
    this.amountBudget = amountBudget;
    this.border = border;
    this.cvDocument = cvDocument;
    this.ivArrow = ivArrow;
    this.llArrow = llArrow;
    this.llBeforeStock = llBeforeStock;
    this.llSite = llSite;
    this.remarkLine1 = remarkLine1;
    this.rvAllProduct = rvAllProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionSloAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionSloAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachment is left to the flag
    // below so it happens at most once.
    View root = inflater.inflate(R.layout.a_promotion_slo_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APromotionSloAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // Each lookup first stores its id, so a break exits with the id that failed. If amountBudget
    // and border are found but cv_document is not, id is R.id.cv_document when the block ends.
    missingId: {
      id = R.id.amountBudget;
      TextView amountBudget = ViewBindings.findChildViewById(rootView, id);
      if (amountBudget == null) {
        break missingId;
      }

      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.llBeforeStock;
      LinearLayout llBeforeStock = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeStock == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.remarkLine1;
      TextView remarkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (remarkLine1 == null) {
        break missingId;
      }

      id = R.id.rv_all_product;
      RecyclerView rvAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProduct == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the LinearLayout cast can still fail with
      // ClassCastException if the root has another type.
      return new APromotionSloAdapterBinding((LinearLayout) rootView, amountBudget, border,
          cvDocument, ivArrow, llArrow, llBeforeStock, llSite, remarkLine1, rvAllProduct);
    }
    // Converts the failing id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
