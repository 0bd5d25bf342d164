/*
 * Binds the a_detail_customer_activity layout, a RelativeLayout root holding text, image, card,
 * scroll, list and toolbar views along with five included sections. Plain children are looked up
 * by id and stored directly. Each included section is first found as a plain View and then passed
 * to the bind method of its own binding class, and that nested binding is stored instead of the
 * view. bind checks the fifteen ids in a fixed order and stops at the first one missing. The
 * nested binds run in the middle of that sequence, so a failure inside a section can surface
 * before later top-level ids are checked.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ADetailCustomerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerAddress;

  /**
   * A nested binding for the included customer_detail section rather than a view; its own children
   * are reached through it.
   */
  @NonNull
  public final ACustomerDetailBinding customerDetail;

  @NonNull
  public final ACustomerFinancialBinding customerFinancial;

  @NonNull
  public final TextView customerID;

  @NonNull
  public final ACustomerLocationBinding customerLocation;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ACustomerOrderBinding customerOrder;

  @NonNull
  public final ACustomerReturBinding customerRetur;

  @NonNull
  public final CardView cvImageStore;

  @NonNull
  public final ScrollView detailScroll;

  @NonNull
  public final ImageView icmap;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final RelativeLayout rldata1;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create instances, and all sixteen arguments have already
   * been checked or bound.
   */
  private ADetailCustomerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerAddress, @NonNull ACustomerDetailBinding customerDetail,
      @NonNull ACustomerFinancialBinding customerFinancial, @NonNull TextView customerID,
      @NonNull ACustomerLocationBinding customerLocation, @NonNull TextView customerName,
      @NonNull ACustomerOrderBinding customerOrder, @NonNull ACustomerReturBinding customerRetur,
      @NonNull CardView cvImageStore, @NonNull ScrollView detailScroll, @NonNull ImageView icmap,
      @NonNull ImageView imageStore, @NonNull RelativeLayout rldata1,
      @NonNull RecyclerView rvCustomer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerDetail = customerDetail;
    this.customerFinancial = customerFinancial;
    this.customerID = customerID;
    this.customerLocation = customerLocation;
    this.customerName = customerName;
    this.customerOrder = customerOrder;
    this.customerRetur = customerRetur;
    this.cvImageStore = cvImageStore;
    this.detailScroll = detailScroll;
    this.icmap = icmap;
    this.imageStore = imageStore;
    this.rldata1 = rldata1;
    this.rvCustomer = rvCustomer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADetailCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADetailCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the root, not the parent,
    // as the view that bind receives; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_detail_customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADetailCustomerActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // id always holds the id of the lookup in progress, so the exit below can report exactly the
    // view that was not found.
    missingId: {
      id = R.id.customerAddress;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_detail;
      // Found as a plain View, because its type is decided by the included layout; the section's
      // own binding class checks it.
      View customerDetail = ViewBindings.findChildViewById(rootView, id);
      if (customerDetail == null) {
        break missingId;
      }
      // Runs right after the null check and before any later ids are looked up. If this nested
      // bind throws, it is reported before a missing customerID or toolbar would be.
      ACustomerDetailBinding binding_customerDetail = ACustomerDetailBinding.bind(customerDetail);

      id = R.id.customer_financial;
      View customerFinancial = ViewBindings.findChildViewById(rootView, id);
      if (customerFinancial == null) {
        break missingId;
      }
      // Same pattern as the detail section: find the included root, then hand it to its own
      // binding, which does its own checks.
      ACustomerFinancialBinding binding_customerFinancial = ACustomerFinancialBinding.bind(customerFinancial);

      id = R.id.customerID;
      TextView customerID = ViewBindings.findChildViewById(rootView, id);
      if (customerID == null) {
        break missingId;
      }

      id = R.id.customer_location;
      View customerLocation = ViewBindings.findChildViewById(rootView, id);
      if (customerLocation == null) {
        break missingId;
      }
      ACustomerLocationBinding binding_customerLocation = ACustomerLocationBinding.bind(customerLocation);

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_order;
      View customerOrder = ViewBindings.findChildViewById(rootView, id);
      if (customerOrder == null) {
        break missingId;
      }
      // ACustomerOrderBinding.bind casts the view it gets to LinearLayout, so the view with id
      // customer_order must be a LinearLayout, and it must contain all seven of that binding's
      // children.
      ACustomerOrderBinding binding_customerOrder = ACustomerOrderBinding.bind(customerOrder);

      id = R.id.customer_retur;
      View customerRetur = ViewBindings.findChildViewById(rootView, id);
      if (customerRetur == null) {
        break missingId;
      }
      // ACustomerReturBinding.bind also casts to LinearLayout, so customer_retur must be a
      // LinearLayout holding its six required children.
      ACustomerReturBinding binding_customerRetur = ACustomerReturBinding.bind(customerRetur);

      id = R.id.cv_image_store;
      CardView cvImageStore = ViewBindings.findChildViewById(rootView, id);
      if (cvImageStore == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      ScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.icmap;
      ImageView icmap = ViewBindings.findChildViewById(rootView, id);
      if (icmap == null) {
        break missingId;
      }

      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.rldata1;
      RelativeLayout rldata1 = ViewBindings.findChildViewById(rootView, id);
      if (rldata1 == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last check in the sequence; if only the toolbar is absent, every nested section has
      // already been bound when the exception is thrown.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The stored fields for the sections are the nested bindings, not the views found above, so
      // callers reach section children through them.
      return new ADetailCustomerActivityBinding((RelativeLayout) rootView, customerAddress,
          binding_customerDetail, binding_customerFinancial, customerID, binding_customerLocation,
          customerName, binding_customerOrder, binding_customerRetur, cvImageStore, detailScroll,
          icmap, imageStore, rldata1, rvCustomer, toolbar);
    }
    // Only the top-level id is named here; a missing view inside a section is reported by that
    // section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
