/*
 * Binds the views of the a_item_checkstock_detail layout to typed, final fields so callers can
 * reach each one without repeated lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up sixteen descendant views by id, then either
 * passes them all to the private constructor or throws when one is absent. The root must be a
 * LinearLayout, since bind casts it, and getRoot returns that same object. Instances come only
 * from bind, so every field is set once and holds a non-null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AItemCheckstockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Uom1;

  @NonNull
  public final TextView Uom2;

  @NonNull
  public final TextView Uom3;

  @NonNull
  public final TextView Uom4;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final TextView customerID;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockQty;

  @NonNull
  public final TextView qtyUom1;

  @NonNull
  public final TextView qtyUom2;

  @NonNull
  public final TextView qtyUom3;

  @NonNull
  public final TextView qtyUom4;

  @NonNull
  public final LinearLayout side;

  private AItemCheckstockDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView Uom1,
      @NonNull TextView Uom2, @NonNull TextView Uom3, @NonNull TextView Uom4,
      @NonNull LinearLayout border, @NonNull TextView customerID, @NonNull TextView customerName,
      @NonNull CardView cvDocument, @NonNull LinearLayout llSite, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llStockQty, @NonNull TextView qtyUom1, @NonNull TextView qtyUom2,
      @NonNull TextView qtyUom3, @NonNull TextView qtyUom4, @NonNull LinearLayout side) {
    this.rootView = rootView;
    this.Uom1 = Uom1;
    this.Uom2 = Uom2;
    this.Uom3 = Uom3;
    this.Uom4 = Uom4;
    this.border = border;
    this.customerID = customerID;
    this.customerName = customerName;
    this.cvDocument = cvDocument;
    this.llSite = llSite;
    this.llStock = llStock;
    this.llStockQty = llStockQty;
    this.qtyUom1 = qtyUom1;
    this.qtyUom2 = qtyUom2;
    this.qtyUom3 = qtyUom3;
    this.qtyUom4 = qtyUom4;
    this.side = side;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so any
   * layout_ attributes on the root LinearLayout are ignored.
   */
  @NonNull
  public static AItemCheckstockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemCheckstockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root gets matching layout params;
    // attaching is left false there and done by addView below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.a_item_checkstock_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below and stop at the first missing view, so only that id
   * appears in the error and later ids are never checked.
   */
  @NonNull
  public static AItemCheckstockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.Uom1;
      // The assignment fixes the expected class, so a view found under this id but of another type
      // throws ClassCastException instead of taking the missing-view path.
      TextView Uom1 = ViewBindings.findChildViewById(rootView, id);
      if (Uom1 == null) {
        break missingId;
      }

      id = R.id.Uom2;
      TextView Uom2 = ViewBindings.findChildViewById(rootView, id);
      if (Uom2 == null) {
        break missingId;
      }

      id = R.id.Uom3;
      TextView Uom3 = ViewBindings.findChildViewById(rootView, id);
      if (Uom3 == null) {
        break missingId;
      }

      id = R.id.Uom4;
      TextView Uom4 = ViewBindings.findChildViewById(rootView, id);
      if (Uom4 == null) {
        break missingId;
      }

      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.customerID;
      TextView customerID = ViewBindings.findChildViewById(rootView, id);
      if (customerID == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.llStock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.llStockQty;
      LinearLayout llStockQty = ViewBindings.findChildViewById(rootView, id);
      if (llStockQty == null) {
        break missingId;
      }

      id = R.id.qtyUom1;
      TextView qtyUom1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom1 == null) {
        break missingId;
      }

      id = R.id.qtyUom2;
      TextView qtyUom2 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom2 == null) {
        break missingId;
      }

      id = R.id.qtyUom3;
      TextView qtyUom3 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom3 == null) {
        break missingId;
      }

      id = R.id.qtyUom4;
      TextView qtyUom4 = ViewBindings.findChildViewById(rootView, id);
      if (qtyUom4 == null) {
        break missingId;
      }

      id = R.id.side;
      LinearLayout side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      // Even after all lookups succeed, this cast throws ClassCastException if bind was handed a
      // root that is not a LinearLayout.
      return new AItemCheckstockDetailBinding((LinearLayout) rootView, Uom1, Uom2, Uom3, Uom4,
          border, customerID, customerName, cvDocument, llSite, llStock, llStockQty, qtyUom1,
          qtyUom2, qtyUom3, qtyUom4, side);
    }
    // getResourceName returns the full package:type/entry form, so when only the side view is
    // absent the message ends in id/side.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
