/*
 * Holds typed references to the views of the a_summary_sales_order_activity layout, so callers can
 * reach them without doing their own id lookups. The two inflate methods build the view tree and
 * pass its root to bind. bind looks up each of the 31 required child views by id in a fixed order
 * and fails on the first one it cannot find. Only bind calls the private constructor, so every
 * instance has a non-null view in each field. The root must be a RelativeLayout, because bind
 * casts it to that type before building the instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ASummarySalesOrderActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is typed RelativeLayout because bind casts the incoming root to
   * that class, and getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a view that bind found under the root and checked
   * for null, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout calculateAdditionalCharge;

  @NonNull
  public final RelativeLayout calculateDiscount;

  @NonNull
  public final RelativeLayout calculatePromo;

  @NonNull
  public final RelativeLayout clearPromo;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final TextView idTvProductName;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final RelativeLayout llAdditionalData;

  @NonNull
  public final RelativeLayout llSite;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RelativeLayout payWithFincoBTN;

  @NonNull
  public final TextView payWithFincoTxt;

  @NonNull
  public final RelativeLayout processBTN;

  @NonNull
  public final RelativeLayout rlBiayaTambahan;

  @NonNull
  public final LinearLayout rlCalculate;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlGrandTotal;

  @NonNull
  public final RelativeLayout rlPpn;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final CardView socketConnectionIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBiayaTambahan;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTitleDiscount;

  /**
   * Private, so bind is the only way to get an instance; the arguments arrive already looked up
   * and null-checked, in the same order as the fields.
   */
  private ASummarySalesOrderActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull RelativeLayout calculateAdditionalCharge, @NonNull RelativeLayout calculateDiscount,
      @NonNull RelativeLayout calculatePromo, @NonNull RelativeLayout clearPromo,
      @NonNull CardView cvDocument, @NonNull ImageView filterDivision,
      @NonNull TextView idTvProductName, @NonNull LinearLayout llAdditional,
      @NonNull RelativeLayout llAdditionalData, @NonNull RelativeLayout llSite,
      @NonNull TextView loginTxt, @NonNull CardView navBottom,
      @NonNull RelativeLayout payWithFincoBTN, @NonNull TextView payWithFincoTxt,
      @NonNull RelativeLayout processBTN, @NonNull RelativeLayout rlBiayaTambahan,
      @NonNull LinearLayout rlCalculate, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlGrandTotal, @NonNull RelativeLayout rlPpn,
      @NonNull RelativeLayout rlSubTotal, @NonNull RecyclerView rvOrder,
      @NonNull CardView socketConnectionIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvBiayaTambahan, @NonNull TextView tvDiskon, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvPpn, @NonNull TextView tvSubTotal, @NonNull TextView tvTitleDiscount) {
    this.rootView = rootView;
    this.add = add;
    this.calculateAdditionalCharge = calculateAdditionalCharge;
    this.calculateDiscount = calculateDiscount;
    this.calculatePromo = calculatePromo;
    this.clearPromo = clearPromo;
    this.cvDocument = cvDocument;
    this.filterDivision = filterDivision;
    this.idTvProductName = idTvProductName;
    this.llAdditional = llAdditional;
    this.llAdditionalData = llAdditionalData;
    this.llSite = llSite;
    this.loginTxt = loginTxt;
    this.navBottom = navBottom;
    this.payWithFincoBTN = payWithFincoBTN;
    this.payWithFincoTxt = payWithFincoTxt;
    this.processBTN = processBTN;
    this.rlBiayaTambahan = rlBiayaTambahan;
    this.rlCalculate = rlCalculate;
    this.rlDiscount = rlDiscount;
    this.rlGrandTotal = rlGrandTotal;
    this.rlPpn = rlPpn;
    this.rlSubTotal = rlSubTotal;
    this.rvOrder = rvOrder;
    this.socketConnectionIndicator = socketConnectionIndicator;
    this.toolbar = toolbar;
    this.tvBiayaTambahan = tvBiayaTambahan;
    this.tvDiskon = tvDiskon;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPpn = tvPpn;
    this.tvSubTotal = tvSubTotal;
    this.tvTitleDiscount = tvTitleDiscount;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root from a container, and
   * the tree is not attached to anything.
   */
  @NonNull
  public static ASummarySalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; parent only supplies layout params unless attachToParent is
   * true, in which case it must be non-null because addView is called on it.
   */
  @NonNull
  public static ASummarySalesOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true the call would return the parent
    // instead of this layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.a_summary_sales_order_activity, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the root variable still refers to the layout's
      // own root when it is passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout, not only one built by inflate; a missing view
   * or a view of the wrong class ends with an exception, and no partial instance is ever returned.
   */
  @NonNull
  public static ASummarySalesOrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that just
    // failed; for example, if add is found but calculateAdditionalCharge is not, id is left as
    // R.id.calculateAdditionalCharge.
    missingId: {
      id = R.id.add;
      // findChildViewById has a generic return type, so this assignment casts the found view to
      // ImageView and throws ClassCastException if the view with this id has another class; the
      // same holds for every lookup below.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.calculateAdditionalCharge;
      RelativeLayout calculateAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (calculateAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.calculateDiscount;
      RelativeLayout calculateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (calculateDiscount == null) {
        break missingId;
      }

      id = R.id.calculatePromo;
      RelativeLayout calculatePromo = ViewBindings.findChildViewById(rootView, id);
      if (calculatePromo == null) {
        break missingId;
      }

      id = R.id.clearPromo;
      RelativeLayout clearPromo = ViewBindings.findChildViewById(rootView, id);
      if (clearPromo == null) {
        break missingId;
      }

      id = R.id.cv_document;
      CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvDocument == null) {
        break missingId;
      }

      id = R.id.filter_division;
      ImageView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      // The same id is also bound by ASummaryStockAdapterBinding; each lookup searches only under
      // the rootView passed in, so the two bindings do not interfere.
      id = R.id.id_tv_product_Name;
      TextView idTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (idTvProductName == null) {
        break missingId;
      }

      id = R.id.ll_additional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.ll_additionalData;
      RelativeLayout llAdditionalData = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalData == null) {
        break missingId;
      }

      id = R.id.ll_site;
      RelativeLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.payWithFincoBTN;
      RelativeLayout payWithFincoBTN = ViewBindings.findChildViewById(rootView, id);
      if (payWithFincoBTN == null) {
        break missingId;
      }

      id = R.id.payWithFincoTxt;
      TextView payWithFincoTxt = ViewBindings.findChildViewById(rootView, id);
      if (payWithFincoTxt == null) {
        break missingId;
      }

      id = R.id.processBTN;
      RelativeLayout processBTN = ViewBindings.findChildViewById(rootView, id);
      if (processBTN == null) {
        break missingId;
      }

      id = R.id.rlBiayaTambahan;
      RelativeLayout rlBiayaTambahan = ViewBindings.findChildViewById(rootView, id);
      if (rlBiayaTambahan == null) {
        break missingId;
      }

      id = R.id.rlCalculate;
      LinearLayout rlCalculate = ViewBindings.findChildViewById(rootView, id);
      if (rlCalculate == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlGrandTotal;
      RelativeLayout rlGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotal == null) {
        break missingId;
      }

      id = R.id.rlPpn;
      RelativeLayout rlPpn = ViewBindings.findChildViewById(rootView, id);
      if (rlPpn == null) {
        break missingId;
      }

      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.socketConnectionIndicator;
      CardView socketConnectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (socketConnectionIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBiayaTambahan;
      TextView tvBiayaTambahan = ViewBindings.findChildViewById(rootView, id);
      if (tvBiayaTambahan == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPpn;
      TextView tvPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscount;
      TextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded; a root that is not a RelativeLayout still
      // fails here with ClassCastException, even though every child was found.
      return new ASummarySalesOrderActivityBinding((RelativeLayout) rootView, add,
          calculateAdditionalCharge, calculateDiscount, calculatePromo, clearPromo, cvDocument,
          filterDivision, idTvProductName, llAdditional, llAdditionalData, llSite, loginTxt,
          navBottom, payWithFincoBTN, payWithFincoTxt, processBTN, rlBiayaTambahan, rlCalculate,
          rlDiscount, rlGrandTotal, rlPpn, rlSubTotal, rvOrder, socketConnectionIndicator, toolbar,
          tvBiayaTambahan, tvDiskon, tvGrandTotal, tvPpn, tvSubTotal, tvTitleDiscount);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message in the example above would end with id/calculateAdditionalCharge.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the labelled block is left at the first
    // null, even when later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
