/*
 * Turns the a_receivable_detail_activity layout into one object that holds its RelativeLayout root
 * and typed references to 24 views found by id. Both inflate overloads end in bind. bind looks
 * each id up once under the root, stops at the first one that is absent and throws, and otherwise
 * passes every view to the private constructor. bind is the only way to get an instance, so a
 * caller holding a binding can use every field without a null check, and getRoot supplies the view
 * to put on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * Every field is final and set once, and nothing here reads the layout again, so the fields keep
 * pointing at the views that existed when bind ran.
 */
public final class AReceivableDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Takes its name from R.id.Viewscroll, capital V included, so code elsewhere must use that exact
   * spelling.
   */
  @NonNull
  public final NestedScrollView Viewscroll;

  @NonNull
  public final CardView alamatCard;

  @NonNull
  public final TextView alamatTagihan;

  @NonNull
  public final TextView bayarSemuaButton;

  @NonNull
  public final CardView cvBayarSemuaButton;

  @NonNull
  public final LinearLayout dataFakturNominal;

  @NonNull
  public final LinearLayout fakturNominal;

  @NonNull
  public final ImageView imageTagihan;

  /**
   * Only the RecyclerView is found here; no adapter or layout manager is set on it, so whoever
   * uses the binding supplies both.
   */
  @NonNull
  public final RecyclerView listrecyle;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final TextView nominalPrice;

  @NonNull
  public final ImageView pointTagihan;

  @NonNull
  public final TextView qtyInvoice;

  @NonNull
  public final TextView retailTagihan;

  @NonNull
  public final TextView shopTextTagihan;

  @NonNull
  public final CardView tagihanCard;

  @NonNull
  public final TextView textCase;

  @NonNull
  public final TextView textDaftarTagihan;

  @NonNull
  public final TextView textSisaPembayaran;

  @NonNull
  public final TextView textTagihan;

  /**
   * Declared as the AppCompat Toolbar, so the layout element with this id must be that class or a
   * subclass. Any other view type makes the assignment in bind throw ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeader;

  @NonNull
  public final TextView totalSisaPembayaran;

  @NonNull
  public final TextView tvReceivableCustomerID;

  private AReceivableDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView Viewscroll, @NonNull CardView alamatCard,
      @NonNull TextView alamatTagihan, @NonNull TextView bayarSemuaButton,
      @NonNull CardView cvBayarSemuaButton, @NonNull LinearLayout dataFakturNominal,
      @NonNull LinearLayout fakturNominal, @NonNull ImageView imageTagihan,
      @NonNull RecyclerView listrecyle, @NonNull CardView navBottom, @NonNull TextView nominalPrice,
      @NonNull ImageView pointTagihan, @NonNull TextView qtyInvoice,
      @NonNull TextView retailTagihan, @NonNull TextView shopTextTagihan,
      @NonNull CardView tagihanCard, @NonNull TextView textCase,
      @NonNull TextView textDaftarTagihan, @NonNull TextView textSisaPembayaran,
      @NonNull TextView textTagihan, @NonNull Toolbar toolbar, @NonNull TextView toolbarHeader,
      @NonNull TextView totalSisaPembayaran, @NonNull TextView tvReceivableCustomerID) {
    this.rootView = rootView;
    this.Viewscroll = Viewscroll;
    this.alamatCard = alamatCard;
    this.alamatTagihan = alamatTagihan;
    this.bayarSemuaButton = bayarSemuaButton;
    this.cvBayarSemuaButton = cvBayarSemuaButton;
    this.dataFakturNominal = dataFakturNominal;
    this.fakturNominal = fakturNominal;
    this.imageTagihan = imageTagihan;
    this.listrecyle = listrecyle;
    this.navBottom = navBottom;
    this.nominalPrice = nominalPrice;
    this.pointTagihan = pointTagihan;
    this.qtyInvoice = qtyInvoice;
    this.retailTagihan = retailTagihan;
    this.shopTextTagihan = shopTextTagihan;
    this.tagihanCard = tagihanCard;
    this.textCase = textCase;
    this.textDaftarTagihan = textDaftarTagihan;
    this.textSisaPembayaran = textSisaPembayaran;
    this.textTagihan = textTagihan;
    this.toolbar = toolbar;
    this.toolbarHeader = toolbarHeader;
    this.totalSisaPembayaran = totalSisaPembayaran;
    this.tvReceivableCustomerID = tvReceivableCustomerID;
  }

  /**
   * Returns the root bind was given, typed as RelativeLayout rather than View, so callers can use
   * RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for, so the root's
   * own layout_ attributes are dropped. Use the three-argument form when the view will sit in a
   * known parent.
   */
  @NonNull
  public static AReceivableDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReceivableDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, the inflater would
    // return the parent instead of the new root, and bind would then search the wrong view.
    // Passing parent still gives the root layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.a_receivable_detail_activity, parent, false);
    // Attaching needs a non-null parent; with a null parent and true here, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to its declared type, so a view with the right id but the wrong
   * class fails with ClassCastException at that step.
   */
  @NonNull
  public static AReceivableDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, which decides the reported id when several are absent. If both
      // Viewscroll and toolbar are missing, the break happens here and only Viewscroll is named.
      id = R.id.Viewscroll;
      NestedScrollView Viewscroll = ViewBindings.findChildViewById(rootView, id);
      if (Viewscroll == null) {
        break missingId;
      }

      id = R.id.alamatCard;
      CardView alamatCard = ViewBindings.findChildViewById(rootView, id);
      if (alamatCard == null) {
        break missingId;
      }

      id = R.id.alamatTagihan;
      TextView alamatTagihan = ViewBindings.findChildViewById(rootView, id);
      if (alamatTagihan == null) {
        break missingId;
      }

      id = R.id.bayarSemuaButton;
      TextView bayarSemuaButton = ViewBindings.findChildViewById(rootView, id);
      if (bayarSemuaButton == null) {
        break missingId;
      }

      id = R.id.cvBayarSemuaButton;
      CardView cvBayarSemuaButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBayarSemuaButton == null) {
        break missingId;
      }

      id = R.id.dataFakturNominal;
      LinearLayout dataFakturNominal = ViewBindings.findChildViewById(rootView, id);
      if (dataFakturNominal == null) {
        break missingId;
      }

      id = R.id.fakturNominal;
      LinearLayout fakturNominal = ViewBindings.findChildViewById(rootView, id);
      if (fakturNominal == null) {
        break missingId;
      }

      id = R.id.imageTagihan;
      ImageView imageTagihan = ViewBindings.findChildViewById(rootView, id);
      if (imageTagihan == null) {
        break missingId;
      }

      id = R.id.listrecyle;
      RecyclerView listrecyle = ViewBindings.findChildViewById(rootView, id);
      if (listrecyle == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.nominalPrice;
      TextView nominalPrice = ViewBindings.findChildViewById(rootView, id);
      if (nominalPrice == null) {
        break missingId;
      }

      id = R.id.pointTagihan;
      ImageView pointTagihan = ViewBindings.findChildViewById(rootView, id);
      if (pointTagihan == null) {
        break missingId;
      }

      id = R.id.qtyInvoice;
      TextView qtyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (qtyInvoice == null) {
        break missingId;
      }

      id = R.id.retailTagihan;
      TextView retailTagihan = ViewBindings.findChildViewById(rootView, id);
      if (retailTagihan == null) {
        break missingId;
      }

      id = R.id.shopTextTagihan;
      TextView shopTextTagihan = ViewBindings.findChildViewById(rootView, id);
      if (shopTextTagihan == null) {
        break missingId;
      }

      id = R.id.tagihanCard;
      CardView tagihanCard = ViewBindings.findChildViewById(rootView, id);
      if (tagihanCard == null) {
        break missingId;
      }

      id = R.id.textCase;
      TextView textCase = ViewBindings.findChildViewById(rootView, id);
      if (textCase == null) {
        break missingId;
      }

      id = R.id.textDaftarTagihan;
      TextView textDaftarTagihan = ViewBindings.findChildViewById(rootView, id);
      if (textDaftarTagihan == null) {
        break missingId;
      }

      id = R.id.textSisaPembayaran;
      TextView textSisaPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (textSisaPembayaran == null) {
        break missingId;
      }

      id = R.id.textTagihan;
      TextView textTagihan = ViewBindings.findChildViewById(rootView, id);
      if (textTagihan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.totalSisaPembayaran;
      TextView totalSisaPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (totalSisaPembayaran == null) {
        break missingId;
      }

      id = R.id.tvReceivableCustomerID;
      TextView tvReceivableCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableCustomerID == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a root of another
      // type shows up as ClassCastException, not as a missing id.
      return new AReceivableDetailActivityBinding((RelativeLayout) rootView, Viewscroll, alamatCard,
          alamatTagihan, bayarSemuaButton, cvBayarSemuaButton, dataFakturNominal, fakturNominal,
          imageTagihan, listrecyle, navBottom, nominalPrice, pointTagihan, qtyInvoice,
          retailTagihan, shopTextTagihan, tagihanCard, textCase, textDaftarTagihan,
          textSisaPembayaran, textTagihan, toolbar, toolbarHeader, totalSisaPembayaran,
          tvReceivableCustomerID);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns the integer into a package:type/entry name, so a missing toolbar reads as the package
    // name followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers get no compile-time prompt, and the exception
    // ends the calling code unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
