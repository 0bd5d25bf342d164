/*
 * Binds the a_visit_activity layout to typed references for its root and forty-seven named
 * descendants, so callers need no findViewById lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each descendant by ID in one fixed order and
 * hands all of them to the private constructor. Once built, an instance does not change: every
 * field is final, non-null and set only there. If any ID is absent, bind throws instead of
 * returning a partly filled binding, and a root that is not a RelativeLayout fails at the final
 * cast.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach this layout through
 * getRoot without knowing this type.
 */
public final class AVisitActivityBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is private, so callers reach it only through getRoot, whose
   * RelativeLayout return type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below refers to a descendant that bind found by ID. The declared class must
   * match the real view's class, or bind fails with a cast error.
   */
  @NonNull
  public final RelativeLayout actualOrder;

  /**
   * Found under R.id.actual_target_customer: each underscore is dropped and the letter after it is
   * upper-cased, which gives actualTargetCustomer.
   */
  @NonNull
  public final TextView actualTargetCustomer;

  @NonNull
  public final TextView actualTodayOrder;

  @NonNull
  public final RelativeLayout avgSales;

  @NonNull
  public final LinearLayout bottomActualOrder;

  @NonNull
  public final LinearLayout bottomAvgSales;

  @NonNull
  public final CardView bottomButtonStartVisit;

  @NonNull
  public final LinearLayout bottomDisplayprogram;

  @NonNull
  public final TextView btnAccess;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CardView cvDisplayprogram;

  @NonNull
  public final TextView editCheckin;

  @NonNull
  public final TextView editCheckout;

  @NonNull
  public final RelativeLayout header;

  /**
   * The ID R.id.llLeft is already camel case, so the field keeps its exact spelling.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTargetCustomer;

  @NonNull
  public final LinearLayout llWorkingTime;

  /**
   * Found under R.id.planogramList. It is separate from the recyclerView field, and each one is
   * resolved by its own ID.
   */
  @NonNull
  public final RecyclerView planogramList;

  @NonNull
  public final TextView reasonTidakOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDisplayprogram;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout selectTransactionMethod;

  @NonNull
  public final TextView targetCustomer;

  @NonNull
  public final LinearLayout tilCheckout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTargetCustomer;

  @NonNull
  public final TextView transaksiCanvass;

  /**
   * R.id.transaksiTO keeps its capitals, because only underscores change a name.
   */
  @NonNull
  public final TextView transaksiTO;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLstOrder;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvRiwayatTransaksi;

  /**
   * From R.id.tv_rp_target_customer: removing the underscores and capitalizing the letters after
   * them gives tvRpTargetCustomer.
   */
  @NonNull
  public final TextView tvRpTargetCustomer;

  @NonNull
  public final TextView tvSkuSold;

  @NonNull
  public final TextView tvStartVisitButton;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView txtCustomerName;

  /**
   * From R.id.txt_subTypeId; the capitals already in the ID stay, so the name is txtSubTypeId.
   */
  @NonNull
  public final TextView txtSubTypeId;

  @NonNull
  public final TextView txtSubchannelName;

  private AVisitActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actualOrder,
      @NonNull TextView actualTargetCustomer, @NonNull TextView actualTodayOrder,
      @NonNull RelativeLayout avgSales, @NonNull LinearLayout bottomActualOrder,
      @NonNull LinearLayout bottomAvgSales, @NonNull CardView bottomButtonStartVisit,
      @NonNull LinearLayout bottomDisplayprogram, @NonNull TextView btnAccess,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull CardView cvDisplayprogram,
      @NonNull TextView editCheckin, @NonNull TextView editCheckout, @NonNull RelativeLayout header,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTargetCustomer, @NonNull LinearLayout llWorkingTime,
      @NonNull RecyclerView planogramList, @NonNull TextView reasonTidakOrder,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDisplayprogram,
      @NonNull ScrollView scrollview, @NonNull LinearLayout selectTransactionMethod,
      @NonNull TextView targetCustomer, @NonNull LinearLayout tilCheckout, @NonNull TextView title,
      @NonNull TextView totalTargetCustomer, @NonNull TextView transaksiCanvass,
      @NonNull TextView transaksiTO, @NonNull TextView tvCancelButton, @NonNull TextView tvContent,
      @NonNull TextView tvCustomerId, @NonNull TextView tvHeader, @NonNull TextView tvInvoice,
      @NonNull TextView tvLstOrder, @NonNull TextView tvMonthly, @NonNull TextView tvNominal,
      @NonNull TextView tvRiwayatTransaksi, @NonNull TextView tvRpTargetCustomer,
      @NonNull TextView tvSkuSold, @NonNull TextView tvStartVisitButton,
      @NonNull TextView tvWeekly, @NonNull TextView txtCustomerName,
      @NonNull TextView txtSubTypeId, @NonNull TextView txtSubchannelName) {
    // Only references are stored; each field points at a view inside the tree under rootView, and
    // no view is created here.
    this.rootView = rootView;
    this.actualOrder = actualOrder;
    this.actualTargetCustomer = actualTargetCustomer;
    this.actualTodayOrder = actualTodayOrder;
    this.avgSales = avgSales;
    this.bottomActualOrder = bottomActualOrder;
    this.bottomAvgSales = bottomAvgSales;
    this.bottomButtonStartVisit = bottomButtonStartVisit;
    this.bottomDisplayprogram = bottomDisplayprogram;
    this.btnAccess = btnAccess;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cvDisplayprogram = cvDisplayprogram;
    this.editCheckin = editCheckin;
    this.editCheckout = editCheckout;
    this.header = header;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTargetCustomer = llTargetCustomer;
    this.llWorkingTime = llWorkingTime;
    this.planogramList = planogramList;
    this.reasonTidakOrder = reasonTidakOrder;
    this.recyclerView = recyclerView;
    this.rlDisplayprogram = rlDisplayprogram;
    this.scrollview = scrollview;
    this.selectTransactionMethod = selectTransactionMethod;
    this.targetCustomer = targetCustomer;
    this.tilCheckout = tilCheckout;
    this.title = title;
    this.totalTargetCustomer = totalTargetCustomer;
    this.transaksiCanvass = transaksiCanvass;
    this.transaksiTO = transaksiTO;
    this.tvCancelButton = tvCancelButton;
    this.tvContent = tvContent;
    this.tvCustomerId = tvCustomerId;
    this.tvHeader = tvHeader;
    this.tvInvoice = tvInvoice;
    this.tvLstOrder = tvLstOrder;
    this.tvMonthly = tvMonthly;
    this.tvNominal = tvNominal;
    this.tvRiwayatTransaksi = tvRiwayatTransaksi;
    this.tvRpTargetCustomer = tvRpTargetCustomer;
    this.tvSkuSold = tvSkuSold;
    this.tvStartVisitButton = tvStartVisitButton;
    this.tvWeekly = tvWeekly;
    this.txtCustomerName = txtCustomerName;
    this.txtSubTypeId = txtSubTypeId;
    this.txtSubchannelName = txtSubchannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast to RelativeLayout there, on every call.
    return rootView;
  }

  @NonNull
  public static AVisitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and LayoutInflater creates no LayoutParams from
    // the root's layout_ attributes, because there is no parent type to build them for.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout is inflated.
   */
  @NonNull
  public static AVisitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the layout's root, and bind needs the root. The parent is still given so
    // that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.a_visit_activity, parent, false);
    if (attachToParent) {
      // Adding the view by hand matches the inflater's own attach while root keeps pointing at the
      // inflated layout.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's own root and not its parent, because the lookups search only
   * below it.
   */
  @NonNull
  public static AVisitActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      // Each step sets id before its lookup, so on failure the throw reports this exact ID.
      id = R.id.actualOrder;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match. The assignment casts the result, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      RelativeLayout actualOrder = ViewBindings.findChildViewById(rootView, id);
      // null means no child subtree holds the ID; rootView itself is not searched. If rootView is
      // not a ViewGroup, every lookup returns null, so this first check fails and the error names
      // actualOrder.
      if (actualOrder == null) {
        break missingId;
      }

      id = R.id.actual_target_customer;
      TextView actualTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actualTargetCustomer == null) {
        break missingId;
      }

      id = R.id.actual_today_order;
      TextView actualTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (actualTodayOrder == null) {
        break missingId;
      }

      id = R.id.avgSales;
      RelativeLayout avgSales = ViewBindings.findChildViewById(rootView, id);
      if (avgSales == null) {
        break missingId;
      }

      id = R.id.bottomActualOrder;
      LinearLayout bottomActualOrder = ViewBindings.findChildViewById(rootView, id);
      if (bottomActualOrder == null) {
        break missingId;
      }

      id = R.id.bottomAvgSales;
      LinearLayout bottomAvgSales = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvgSales == null) {
        break missingId;
      }

      id = R.id.bottomButtonStartVisit;
      CardView bottomButtonStartVisit = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonStartVisit == null) {
        break missingId;
      }

      id = R.id.bottomDisplayprogram;
      LinearLayout bottomDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (bottomDisplayprogram == null) {
        break missingId;
      }

      id = R.id.btn_access;
      TextView btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cv_displayprogram;
      CardView cvDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (cvDisplayprogram == null) {
        break missingId;
      }

      id = R.id.edit_checkin;
      TextView editCheckin = ViewBindings.findChildViewById(rootView, id);
      if (editCheckin == null) {
        break missingId;
      }

      id = R.id.edit_checkout;
      TextView editCheckout = ViewBindings.findChildViewById(rootView, id);
      if (editCheckout == null) {
        break missingId;
      }

      // Worked case: if the layout lacks R.id.header, the fourteen lookups before it succeed and
      // id is left as R.id.header. The break then skips every later lookup, so the message names
      // header even if later IDs are missing too.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_target_customer;
      LinearLayout llTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llTargetCustomer == null) {
        break missingId;
      }

      id = R.id.llWorkingTime;
      LinearLayout llWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkingTime == null) {
        break missingId;
      }

      id = R.id.planogramList;
      RecyclerView planogramList = ViewBindings.findChildViewById(rootView, id);
      if (planogramList == null) {
        break missingId;
      }

      id = R.id.reasonTidakOrder;
      TextView reasonTidakOrder = ViewBindings.findChildViewById(rootView, id);
      if (reasonTidakOrder == null) {
        break missingId;
      }

      // A second RecyclerView, matched only by its own ID. If an ID appears in more than one child
      // subtree, the earliest child's match is used.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_displayprogram;
      RelativeLayout rlDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayprogram == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selectTransactionMethod;
      LinearLayout selectTransactionMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectTransactionMethod == null) {
        break missingId;
      }

      id = R.id.target_customer;
      TextView targetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (targetCustomer == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view under R.id.til_checkout must be a LinearLayout or a
      // subclass of it.
      id = R.id.til_checkout;
      LinearLayout tilCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tilCheckout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_target_customer;
      TextView totalTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (totalTargetCustomer == null) {
        break missingId;
      }

      id = R.id.transaksiCanvass;
      TextView transaksiCanvass = ViewBindings.findChildViewById(rootView, id);
      if (transaksiCanvass == null) {
        break missingId;
      }

      id = R.id.transaksiTO;
      TextView transaksiTO = ViewBindings.findChildViewById(rootView, id);
      if (transaksiTO == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_lst_order;
      TextView tvLstOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLstOrder == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvRiwayatTransaksi;
      TextView tvRiwayatTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiwayatTransaksi == null) {
        break missingId;
      }

      id = R.id.tv_rp_target_customer;
      TextView tvRpTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRpTargetCustomer == null) {
        break missingId;
      }

      id = R.id.tv_sku_sold;
      TextView tvSkuSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSold == null) {
        break missingId;
      }

      id = R.id.tvStartVisitButton;
      TextView tvStartVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVisitButton == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_subTypeId;
      TextView txtSubTypeId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTypeId == null) {
        break missingId;
      }

      // Last lookup; after this check every constructor argument is known to be non-null.
      id = R.id.txt_subchannel_name;
      TextView txtSubchannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubchannelName == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root cast runs last, so a root that is a
      // ViewGroup but not a RelativeLayout fails only after every child check has passed.
      return new AVisitActivityBinding((RelativeLayout) rootView, actualOrder, actualTargetCustomer,
          actualTodayOrder, avgSales, bottomActualOrder, bottomAvgSales, bottomButtonStartVisit,
          bottomDisplayprogram, btnAccess, btnLeft, btnRight, cvDisplayprogram, editCheckin,
          editCheckout, header, llLeft, llRight, llTargetCustomer, llWorkingTime, planogramList,
          reasonTidakOrder, recyclerView, rlDisplayprogram, scrollview, selectTransactionMethod,
          targetCustomer, tilCheckout, title, totalTargetCustomer, transaksiCanvass, transaksiTO,
          tvCancelButton, tvContent, tvCustomerId, tvHeader, tvInvoice, tvLstOrder, tvMonthly,
          tvNominal, tvRiwayatTransaksi, tvRpTargetCustomer, tvSkuSold, tvStartVisitButton,
          tvWeekly, txtCustomerName, txtSubTypeId, txtSubchannelName);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the header case above
    // produces a message ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, so a returned binding is
    // always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
