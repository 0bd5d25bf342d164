/*
 * Exposes the views of the a_check_stock_detail_activity layout, whose root is a RelativeLayout,
 * as final typed fields. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up all 25 children by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id absent. Besides a toolbar, a card, a RecyclerView and
 * product code and name, the layout carries slots numbered 1 to 4; each number has a
 * beforeUom/qtyBeforeUom pair and an afterUom/qtyAfterUom pair.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACheckStockDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * afterUom1 to afterUom4 match qtyAfterUom1 to qtyAfterUom4 by number; bind requires all eight,
   * so removing any one of these ids from the layout makes bind throw.
   */
  @NonNull
  public final TextView afterUom1;

  @NonNull
  public final TextView afterUom2;

  @NonNull
  public final TextView afterUom3;

  @NonNull
  public final TextView afterUom4;

  /**
   * beforeUom1 to beforeUom4 pair with qtyBeforeUom1 to qtyBeforeUom4 in the same way and are
   * equally required.
   */
  @NonNull
  public final TextView beforeUom1;

  @NonNull
  public final TextView beforeUom2;

  @NonNull
  public final TextView beforeUom3;

  @NonNull
  public final TextView beforeUom4;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final LinearLayout llAfterStock;

  @NonNull
  public final LinearLayout llBeforeStock;

  @NonNull
  public final LinearLayout llBeforeStockQty;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView qtyAfterUom1;

  @NonNull
  public final TextView qtyAfterUom2;

  @NonNull
  public final TextView qtyAfterUom3;

  @NonNull
  public final TextView qtyAfterUom4;

  @NonNull
  public final TextView qtyBeforeUom1;

  @NonNull
  public final TextView qtyBeforeUom2;

  @NonNull
  public final TextView qtyBeforeUom3;

  @NonNull
  public final TextView qtyBeforeUom4;

  @NonNull
  public final RecyclerView rvCheckStock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each argument is
   * stored as given, which is why every field can be marked non-null.
   */
  private ACheckStockDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afterUom1, @NonNull TextView afterUom2, @NonNull TextView afterUom3,
      @NonNull TextView afterUom4, @NonNull TextView beforeUom1, @NonNull TextView beforeUom2,
      @NonNull TextView beforeUom3, @NonNull TextView beforeUom4, @NonNull CardView cvDocument,
      @NonNull LinearLayout llAfterStock, @NonNull LinearLayout llBeforeStock,
      @NonNull LinearLayout llBeforeStockQty, @NonNull LinearLayout llSite,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull TextView qtyAfterUom1,
      @NonNull TextView qtyAfterUom2, @NonNull TextView qtyAfterUom3, @NonNull TextView qtyAfterUom4,
      @NonNull TextView qtyBeforeUom1, @NonNull TextView qtyBeforeUom2,
      @NonNull TextView qtyBeforeUom3, @NonNull TextView qtyBeforeUom4,
      @NonNull RecyclerView rvCheckStock, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.afterUom1 = afterUom1;
    this.afterUom2 = afterUom2;
    this.afterUom3 = afterUom3;
    this.afterUom4 = afterUom4;
    this.beforeUom1 = beforeUom1;
    this.beforeUom2 = beforeUom2;
    this.beforeUom3 = beforeUom3;
    this.beforeUom4 = beforeUom4;
    this.cvDocument = cvDocument;
    this.llAfterStock = llAfterStock;
    this.llBeforeStock = llBeforeStock;
    this.llBeforeStockQty = llBeforeStockQty;
    this.llSite = llSite;
    this.productCode = productCode;
    this.productName = productName;
    this.qtyAfterUom1 = qtyAfterUom1;
    this.qtyAfterUom2 = qtyAfterUom2;
    this.qtyAfterUom3 = qtyAfterUom3;
    this.qtyAfterUom4 = qtyAfterUom4;
    this.qtyBeforeUom1 = qtyBeforeUom1;
    this.qtyBeforeUom2 = qtyBeforeUom2;
    this.qtyBeforeUom3 = qtyBeforeUom3;
    this.qtyBeforeUom4 = qtyBeforeUom4;
    this.rvCheckStock = rvCheckStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACheckStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACheckStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_check_stock_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACheckStockDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw below; id is
    // declared outside the block, so it still holds the id of the failed lookup.
    missingId: {
      id = R.id.afterUom1;
      // Each assignment casts the found view to the field's type, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      TextView afterUom1 = ViewBindings.findChildViewById(rootView, id);
      if (afterUom1 == null) {
        break missingId;
      }

      id = R.id.afterUom2;
      TextView afterUom2 = ViewBindings.findChildViewById(rootView, id);
      if (afterUom2 == null) {
        break missingId;
      }

      id = R.id.afterUom3;
      TextView afterUom3 = ViewBindings.findChildViewById(rootView, id);
      if (afterUom3 == null) {
        break missingId;
      }

      id = R.id.afterUom4;
      TextView afterUom4 = ViewBindings.findChildViewById(rootView, id);
      if (afterUom4 == null) {
        break missingId;
      }

      id = R.id.beforeUom1;
      TextView beforeUom1 = ViewBindings.findChildViewById(rootView, id);
      if (beforeUom1 == null) {
        break missingId;
      }

      id = R.id.beforeUom2;
      TextView beforeUom2 = ViewBindings.findChildViewById(rootView, id);
      if (beforeUom2 == null) {
        break missingId;
      }

      id = R.id.beforeUom3;
      TextView beforeUom3 = ViewBindings.findChildViewById(rootView, id);
      if (beforeUom3 == null) {
        break missingId;
      }

      id = R.id.beforeUom4;
      TextView beforeUom4 = ViewBindings.findChildViewById(rootView, id);
      if (beforeUom4 == null) {
        break missingId;
      }

      // cv_document, ll_site and rv_check_stock are underscored resource names for camel-case
      // fields; the exception text reports the resource name, not the field name.
      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.llAfterStock;
      LinearLayout llAfterStock = ViewBindings.findChildViewById(rootView, id);
      if (llAfterStock == null) {
        break missingId;
      }

      id = R.id.llBeforeStock;
      LinearLayout llBeforeStock = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeStock == null) {
        break missingId;
      }

      id = R.id.llBeforeStockQty;
      LinearLayout llBeforeStockQty = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeStockQty == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = ViewBindings.findChildViewById(rootView, id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qtyAfterUom1;
      TextView qtyAfterUom1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyAfterUom1 == null) {
        break missingId;
      }

      id = R.id.qtyAfterUom2;
      TextView qtyAfterUom2 = ViewBindings.findChildViewById(rootView, id);
      if (qtyAfterUom2 == null) {
        break missingId;
      }

      // Worked case: if only qtyAfterUom3 is missing, the 17 lookups before it succeed and this
      // one returns null. The views already found are dropped, the exception names qtyAfterUom3,
      // and the later lookups never run.
      id = R.id.qtyAfterUom3;
      TextView qtyAfterUom3 = ViewBindings.findChildViewById(rootView, id);
      if (qtyAfterUom3 == null) {
        break missingId;
      }

      id = R.id.qtyAfterUom4;
      TextView qtyAfterUom4 = ViewBindings.findChildViewById(rootView, id);
      if (qtyAfterUom4 == null) {
        break missingId;
      }

      id = R.id.qtyBeforeUom1;
      TextView qtyBeforeUom1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyBeforeUom1 == null) {
        break missingId;
      }

      id = R.id.qtyBeforeUom2;
      TextView qtyBeforeUom2 = ViewBindings.findChildViewById(rootView, id);
      if (qtyBeforeUom2 == null) {
        break missingId;
      }

      id = R.id.qtyBeforeUom3;
      TextView qtyBeforeUom3 = ViewBindings.findChildViewById(rootView, id);
      if (qtyBeforeUom3 == null) {
        break missingId;
      }

      id = R.id.qtyBeforeUom4;
      TextView qtyBeforeUom4 = ViewBindings.findChildViewById(rootView, id);
      if (qtyBeforeUom4 == null) {
        break missingId;
      }

      id = R.id.rv_check_stock;
      RecyclerView rvCheckStock = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckStock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last in the order, so a missing toolbar is detected only after all 24 other children have
      // been found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ACheckStockDetailActivityBinding((RelativeLayout) rootView, afterUom1, afterUom2,
          afterUom3, afterUom4, beforeUom1, beforeUom2, beforeUom3, beforeUom4, cvDocument,
          llAfterStock, llBeforeStock, llBeforeStockQty, llSite, productCode, productName,
          qtyAfterUom1, qtyAfterUom2, qtyAfterUom3, qtyAfterUom4, qtyBeforeUom1, qtyBeforeUom2,
          qtyBeforeUom3, qtyBeforeUom4, rvCheckStock, toolbar);
    }
    // getResourceName returns the qualified package:type/entry form, so the message carries the
    // package and the id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
