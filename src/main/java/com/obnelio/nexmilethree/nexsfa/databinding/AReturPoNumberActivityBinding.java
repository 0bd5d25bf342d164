/*
 * Binds the a_retur_po_number_activity layout, with a RelativeLayout root, to eleven required
 * views, including a toolbar, a search field and a list. The inflate overloads load the layout
 * without attaching it and give the root to bind. bind checks the ids in a fixed order, from add
 * to toolbar, and throws on the first one not found. A layout missing several views therefore
 * reports only the earliest in that order.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AReturPoNumberActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout addPoNumber;

  @NonNull
  public final LinearLayout borderInvoice;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RecyclerView returPoNumberList;

  @NonNull
  public final RelativeLayout rlProductRetur;

  @NonNull
  public final SearchView searchPoNumber;

  @NonNull
  public final LinearLayout textAdd;

  @NonNull
  public final LinearLayout toastInvoice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so every reference passed here has already been found under the
   * root.
   */
  private AReturPoNumberActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView add, @NonNull RelativeLayout addPoNumber,
      @NonNull LinearLayout borderInvoice, @NonNull TextView loginTxt, @NonNull CardView navBottom,
      @NonNull RecyclerView returPoNumberList, @NonNull RelativeLayout rlProductRetur,
      @NonNull SearchView searchPoNumber, @NonNull LinearLayout textAdd,
      @NonNull LinearLayout toastInvoice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.addPoNumber = addPoNumber;
    this.borderInvoice = borderInvoice;
    this.loginTxt = loginTxt;
    this.navBottom = navBottom;
    this.returPoNumberList = returPoNumberList;
    this.rlProductRetur = rlProductRetur;
    this.searchPoNumber = searchPoNumber;
    this.textAdd = textAdd;
    this.toastInvoice = toastInvoice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturPoNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied as layout params; the
    // three-argument overload given a parent applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturPoNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root, not the parent; when attachToParent is
    // true the root is then added by hand, and the parent must not be null.
    View root = inflater.inflate(R.layout.a_retur_po_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturPoNumberActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to the missing view; the block itself ends only
    // by returning a binding.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addPoNumber;
      RelativeLayout addPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPoNumber == null) {
        break missingId;
      }

      id = R.id.borderInvoice;
      LinearLayout borderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (borderInvoice == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.navBottom;
      // The view with this id must be an androidx CardView; another class, such as a plain
      // FrameLayout, fails this assignment with a ClassCastException.
      CardView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.returPoNumberList;
      RecyclerView returPoNumberList = ViewBindings.findChildViewById(rootView, id);
      if (returPoNumberList == null) {
        break missingId;
      }

      id = R.id.rlProductRetur;
      RelativeLayout rlProductRetur = ViewBindings.findChildViewById(rootView, id);
      if (rlProductRetur == null) {
        break missingId;
      }

      id = R.id.searchPoNumber;
      SearchView searchPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchPoNumber == null) {
        break missingId;
      }

      id = R.id.textAdd;
      LinearLayout textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.toastInvoice;
      LinearLayout toastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (toastInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be the androidx.appcompat Toolbar, not android.widget.Toolbar, or the assignment
      // throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new AReturPoNumberActivityBinding((RelativeLayout) rootView, add, addPoNumber,
          borderInvoice, loginTxt, navBottom, returPoNumberList, rlProductRetur, searchPoNumber,
          textAdd, toastInvoice, toolbar);
    }
    // With toolbar absent, for example, the message ends with the package name followed by
    // :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
