/*
 * Wraps the views of the a_home_visit_activity layout in typed, final references, so callers can
 * reach them without their own findViewById calls. A caller gets an instance in one of two ways:
 * from inflate, which builds the layout from XML and hands its root to bind, or from bind
 * directly, given a view tree that already exists. bind looks up all 48 child views by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. It calls the private constructor only when every lookup succeeds, so a finished
 * instance never holds a null view.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Implements ViewBinding, and the rootView field meets its getRoot contract. The class is final
 * and its only constructor is private, so every instance, including those from inflate, is created
 * through bind.
 */
public final class AHomeVisitActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once, in the constructor, from a lookup that
   * bind has already checked for null. Callers can therefore use these fields without null checks
   * for the life of the binding.
   */
  @NonNull
  public final RelativeLayout actualOrder;

  @NonNull
  public final TextView actualTargetCustomer;

  @NonNull
  public final TextView actualTodayOrder;

  @NonNull
  public final RelativeLayout avgSales;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final LinearLayout bottomActualOrder;

  @NonNull
  public final LinearLayout bottomAvgSales;

  @NonNull
  public final LinearLayout bottomDisplayprogram;

  @NonNull
  public final ImageButton currentLocation;

  @NonNull
  public final CardView cvDisplayprogram;

  @NonNull
  public final TextView editCheckin;

  @NonNull
  public final TextView editCheckout;

  @NonNull
  public final TextView groUpNumber;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llEmptyGrochatNumber;

  @NonNull
  public final LinearLayout llGrochatNumber;

  @NonNull
  public final LinearLayout llTargetCustomer;

  @NonNull
  public final CardView navBottom;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView planogramList;

  @NonNull
  public final TextView reasonTidakOrder;

  @NonNull
  public final RelativeLayout rlDisplayprogram;

  @NonNull
  public final RelativeLayout rlHeaderGrochatNumber;

  @NonNull
  public final RelativeLayout rlPo;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView targetCustomer;

  @NonNull
  public final LinearLayout tilCheckout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAkurasi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTargetCustomer;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView tvCancelTransactionButton;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvEndVisitButton;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLstOrder;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvPauseButton;

  @NonNull
  public final TextView tvRiwayatTransaksi;

  @NonNull
  public final TextView tvRpTargetCustomer;

  @NonNull
  public final TextView tvSkuSold;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtSubTypeId;

  @NonNull
  public final TextView txtSubchannelName;

  /**
   * Private and reached only from bind, which passes the views in the same order as these
   * parameters. Each parameter has a field of the same name, so adding a view to the layout means
   * extending the fields, this signature and the call in bind together.
   */
  private AHomeVisitActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actualOrder, @NonNull TextView actualTargetCustomer,
      @NonNull TextView actualTodayOrder, @NonNull RelativeLayout avgSales,
      @NonNull LinearLayout border, @NonNull LinearLayout bottomActualOrder,
      @NonNull LinearLayout bottomAvgSales, @NonNull LinearLayout bottomDisplayprogram,
      @NonNull ImageButton currentLocation, @NonNull CardView cvDisplayprogram,
      @NonNull TextView editCheckin, @NonNull TextView editCheckout, @NonNull TextView groUpNumber,
      @NonNull RelativeLayout header, @NonNull LinearLayout llEmptyGrochatNumber,
      @NonNull LinearLayout llGrochatNumber, @NonNull LinearLayout llTargetCustomer,
      @NonNull CardView navBottom, @NonNull RecyclerView planogramList,
      @NonNull TextView reasonTidakOrder, @NonNull RelativeLayout rlDisplayprogram,
      @NonNull RelativeLayout rlHeaderGrochatNumber, @NonNull RelativeLayout rlPo,
      @NonNull ScrollView scrollview, @NonNull TextView targetCustomer,
      @NonNull LinearLayout tilCheckout, @NonNull TextView title, @NonNull TextView titleAkurasi,
      @NonNull Toolbar toolbar, @NonNull TextView totalTargetCustomer,
      @NonNull TextView transactionType, @NonNull ImageView transparentImage,
      @NonNull TextView tvCancelTransactionButton, @NonNull TextView tvCustomerId,
      @NonNull TextView tvEndVisitButton, @NonNull TextView tvInvoice, @NonNull TextView tvLstOrder,
      @NonNull TextView tvMonthly, @NonNull TextView tvNominal, @NonNull TextView tvPauseButton,
      @NonNull TextView tvRiwayatTransaksi, @NonNull TextView tvRpTargetCustomer,
      @NonNull TextView tvSkuSold, @NonNull TextView tvWeekly, @NonNull TextView txtCustomerName,
      @NonNull TextView txtPause, @NonNull TextView txtSubTypeId,
      @NonNull TextView txtSubchannelName) {
    // These assignments do no checking of their own; the non-null promise on every field rests on
    // bind having rejected any null before this point.
    this.rootView = rootView;
    this.actualOrder = actualOrder;
    this.actualTargetCustomer = actualTargetCustomer;
    this.actualTodayOrder = actualTodayOrder;
    this.avgSales = avgSales;
    this.border = border;
    this.bottomActualOrder = bottomActualOrder;
    this.bottomAvgSales = bottomAvgSales;
    this.bottomDisplayprogram = bottomDisplayprogram;
    this.currentLocation = currentLocation;
    this.cvDisplayprogram = cvDisplayprogram;
    this.editCheckin = editCheckin;
    this.editCheckout = editCheckout;
    this.groUpNumber = groUpNumber;
    this.header = header;
    this.llEmptyGrochatNumber = llEmptyGrochatNumber;
    this.llGrochatNumber = llGrochatNumber;
    this.llTargetCustomer = llTargetCustomer;
    this.navBottom = navBottom;
    this.planogramList = planogramList;
    this.reasonTidakOrder = reasonTidakOrder;
    this.rlDisplayprogram = rlDisplayprogram;
    this.rlHeaderGrochatNumber = rlHeaderGrochatNumber;
    this.rlPo = rlPo;
    this.scrollview = scrollview;
    this.targetCustomer = targetCustomer;
    this.tilCheckout = tilCheckout;
    this.title = title;
    this.titleAkurasi = titleAkurasi;
    this.toolbar = toolbar;
    this.totalTargetCustomer = totalTargetCustomer;
    this.transactionType = transactionType;
    this.transparentImage = transparentImage;
    this.tvCancelTransactionButton = tvCancelTransactionButton;
    this.tvCustomerId = tvCustomerId;
    this.tvEndVisitButton = tvEndVisitButton;
    this.tvInvoice = tvInvoice;
    this.tvLstOrder = tvLstOrder;
    this.tvMonthly = tvMonthly;
    this.tvNominal = tvNominal;
    this.tvPauseButton = tvPauseButton;
    this.tvRiwayatTransaksi = tvRiwayatTransaksi;
    this.tvRpTargetCustomer = tvRpTargetCustomer;
    this.tvSkuSold = tvSkuSold;
    this.tvWeekly = tvWeekly;
    this.txtCustomerName = txtCustomerName;
    this.txtPause = txtPause;
    this.txtSubTypeId = txtSubTypeId;
    this.txtSubchannelName = txtSubchannelName;
  }

  /**
   * Returns the view that bind was given. When the instance came from inflate, that view is the
   * top-level element of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent, the
   * inflater builds no parent-specific layout params for the root.
   */
  @NonNull
  public static AHomeVisitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomeVisitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's root, so bind would search
    // and cast the wrong view. Passing parent still lets the inflater build layout params that fit
    // it.
    View root = inflater.inflate(R.layout.a_home_visit_activity, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so a
    // true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // layout has already been attached.
    return bind(root);
  }

  /**
   * Does no inflating itself; it accepts any view tree whose ids and view classes match what the
   * lookups below expect.
   */
  @NonNull
  public static AHomeVisitActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // Labelled block used as a forward jump. Each failed lookup breaks out of it, skips the
    // constructor call and lands at the throw below, while a full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that just came back
      // null. Each assignment must stay paired with its lookup for the error message to name the
      // right view.
      id = R.id.actualOrder;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view that has this id but a different class throws ClassCastException here,
      // instead of breaking out to the missing-view message.
      RelativeLayout actualOrder = ViewBindings.findChildViewById(rootView, id);
      if (actualOrder == null) {
        break missingId;
      }

      id = R.id.actual_target_customer;
      TextView actualTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actualTargetCustomer == null) {
        break missingId;
      }

      // Ids are checked in the order written here, not the order in which views appear in the
      // layout. When several are missing, the one reported is the earliest in this sequence, and
      // no later lookup runs.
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

      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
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

      id = R.id.bottomDisplayprogram;
      LinearLayout bottomDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (bottomDisplayprogram == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ImageButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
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

      // The search runs under rootView. If the layout has more than one view with the same id, the
      // first one the search reaches is bound and the others are ignored.
      id = R.id.groUpNumber;
      TextView groUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (groUpNumber == null) {
        break missingId;
      }

      // Worked case: if the layout has no view with the header id, the thirteen lookups above
      // succeed and this one returns null. id still equals R.id.header, so bind throws with a
      // resource name ending in id/header, and the lookups after this one never run.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llEmptyGrochatNumber;
      LinearLayout llEmptyGrochatNumber = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyGrochatNumber == null) {
        break missingId;
      }

      id = R.id.llGrochatNumber;
      LinearLayout llGrochatNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGrochatNumber == null) {
        break missingId;
      }

      id = R.id.ll_target_customer;
      LinearLayout llTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llTargetCustomer == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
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

      id = R.id.rl_displayprogram;
      RelativeLayout rlDisplayprogram = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayprogram == null) {
        break missingId;
      }

      id = R.id.rlHeaderGrochatNumber;
      RelativeLayout rlHeaderGrochatNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderGrochatNumber == null) {
        break missingId;
      }

      id = R.id.rl_po;
      RelativeLayout rlPo = ViewBindings.findChildViewById(rootView, id);
      if (rlPo == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.target_customer;
      TextView targetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (targetCustomer == null) {
        break missingId;
      }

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

      id = R.id.titleAkurasi;
      TextView titleAkurasi = ViewBindings.findChildViewById(rootView, id);
      if (titleAkurasi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local is the androidx.appcompat Toolbar, so the layout's view with this id must be
      // that class or a subclass. A platform android.widget.Toolbar would fail the cast on
      // assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_target_customer;
      TextView totalTargetCustomer = ViewBindings.findChildViewById(rootView, id);
      if (totalTargetCustomer == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // From here to the end the lookups follow the same pattern. A layout that lacks any one of
      // these ids cannot be bound, however complete the rest is.
      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.tvCancelTransactionButton;
      TextView tvCancelTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTransactionButton == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvEndVisitButton;
      TextView tvEndVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEndVisitButton == null) {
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

      id = R.id.tvPauseButton;
      TextView tvPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseButton == null) {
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

      id = R.id.txt_pause;
      TextView txtPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPause == null) {
        break missingId;
      }

      id = R.id.txt_subTypeId;
      TextView txtSubTypeId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTypeId == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 48 locals are non-null.
      id = R.id.txt_subchannel_name;
      TextView txtSubchannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubchannelName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A top-level element that is not a
      // RelativeLayout therefore surfaces as ClassCastException, not as the missing-view message,
      // and only when every child is present.
      return new AHomeVisitActivityBinding((RelativeLayout) rootView, actualOrder,
          actualTargetCustomer, actualTodayOrder, avgSales, border, bottomActualOrder,
          bottomAvgSales, bottomDisplayprogram, currentLocation, cvDisplayprogram, editCheckin,
          editCheckout, groUpNumber, header, llEmptyGrochatNumber, llGrochatNumber,
          llTargetCustomer, navBottom, planogramList, reasonTidakOrder, rlDisplayprogram,
          rlHeaderGrochatNumber, rlPo, scrollview, targetCustomer, tilCheckout, title, titleAkurasi,
          toolbar, totalTargetCustomer, transactionType, transparentImage, tvCancelTransactionButton,
          tvCustomerId, tvEndVisitButton, tvInvoice, tvLstOrder, tvMonthly, tvNominal,
          tvPauseButton, tvRiwayatTransaksi, tvRpTargetCustomer, tvSkuSold, tvWeekly,
          txtCustomerName, txtPause, txtSubTypeId, txtSubchannelName);
    }
    // Reached only through a break, so id is always one of the R.id constants above.
    // getResourceName turns it into a readable package:type/name string, which is easier to trace
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding reaches the caller as a NullPointerException. The
    // message joins a fixed prefix with the resource name; for example, a missing tv_weekly gives
    // a message ending in id/tv_weekly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
