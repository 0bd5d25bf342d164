/*
 * Binds the a_retur_product_invoice_activity layout to nine required views under a RelativeLayout
 * root, including a toolbar, a bottom card, a search field and a list. The inflate overloads load
 * the layout unattached and hand the root to bind. bind checks the ids in order, from
 * borderInvoice to toolbar, and throws naming the first one missing.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AReturProductInvoiceActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout borderInvoice;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final TextView noPo;

  @NonNull
  public final LinearLayout noPoInvoice;

  @NonNull
  public final RecyclerView returInvoiceList;

  @NonNull
  public final RelativeLayout rlProductRetur;

  @NonNull
  public final SearchView searchInvoice;

  @NonNull
  public final LinearLayout toastInvoice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind builds an instance, and only after every lookup has succeeded.
   */
  private AReturProductInvoiceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout borderInvoice, @NonNull CardView navBottom, @NonNull TextView noPo,
      @NonNull LinearLayout noPoInvoice, @NonNull RecyclerView returInvoiceList,
      @NonNull RelativeLayout rlProductRetur, @NonNull SearchView searchInvoice,
      @NonNull LinearLayout toastInvoice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.borderInvoice = borderInvoice;
    this.navBottom = navBottom;
    this.noPo = noPo;
    this.noPoInvoice = noPoInvoice;
    this.returInvoiceList = returInvoiceList;
    this.rlProductRetur = rlProductRetur;
    this.searchInvoice = searchInvoice;
    this.toastInvoice = toastInvoice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturProductInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied as layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturProductInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root that bind expects; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.a_retur_product_invoice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturProductInvoiceActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break exits with id on the first absent view; without one, the return inside the block
    // ends the method.
    missingId: {
      id = R.id.borderInvoice;
      LinearLayout borderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (borderInvoice == null) {
        break missingId;
      }

      id = R.id.navBottom;
      // Expects the androidx CardView class; a view with this id of another class throws
      // ClassCastException on assignment.
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.noPo;
      TextView noPo = ViewBindings.findChildViewById(rootView, id);
      if (noPo == null) {
        break missingId;
      }

      id = R.id.noPoInvoice;
      LinearLayout noPoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noPoInvoice == null) {
        break missingId;
      }

      id = R.id.returInvoiceList;
      RecyclerView returInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (returInvoiceList == null) {
        break missingId;
      }

      id = R.id.rlProductRetur;
      RelativeLayout rlProductRetur = ViewBindings.findChildViewById(rootView, id);
      if (rlProductRetur == null) {
        break missingId;
      }

      id = R.id.searchInvoice;
      // Expects android.widget.SearchView; the appcompat SearchView is a different class and fails
      // this assignment.
      SearchView searchInvoice = ViewBindings.findChildViewById(rootView, id);
      if (searchInvoice == null) {
        break missingId;
      }

      id = R.id.toastInvoice;
      LinearLayout toastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (toastInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects the appcompat Toolbar rather than android.widget.Toolbar, or the assignment throws
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new AReturProductInvoiceActivityBinding((RelativeLayout) rootView, borderInvoice,
          navBottom, noPo, noPoInvoice, returInvoiceList, rlProductRetur, searchInvoice,
          toastInvoice, toolbar);
    }
    // If searchInvoice is absent, for example, the message ends with the package name and
    // :id/searchInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
