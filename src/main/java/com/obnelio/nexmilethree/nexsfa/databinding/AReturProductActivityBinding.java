/*
 * Binds the a_retur_product_activity layout to nine required views under a RelativeLayout root,
 * among them a search field, a list and two text views. inflate loads the layout without attaching
 * it and passes the root to bind, which checks each id in a fixed order and throws naming the
 * first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class AReturProductActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final TextView noPo;

  @NonNull
  public final LinearLayout noPoInvoice;

  @NonNull
  public final TextView nomorSalesInvoice;

  @NonNull
  public final RecyclerView returList;

  @NonNull
  public final RelativeLayout rlProductRetur;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final LinearLayout toast;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private AReturProductActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout border, @NonNull ImageView filterDivision, @NonNull TextView noPo,
      @NonNull LinearLayout noPoInvoice, @NonNull TextView nomorSalesInvoice,
      @NonNull RecyclerView returList, @NonNull RelativeLayout rlProductRetur,
      @NonNull SearchView searchStock, @NonNull LinearLayout toast) {
    this.rootView = rootView;
    this.border = border;
    this.filterDivision = filterDivision;
    this.noPo = noPo;
    this.noPoInvoice = noPoInvoice;
    this.nomorSalesInvoice = nomorSalesInvoice;
    this.returList = returList;
    this.rlProductRetur = rlProductRetur;
    this.searchStock = searchStock;
    this.toast = toast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReturProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReturProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; attaching is done
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_retur_product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReturProductActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the view that was not found, so the code
    // after the block always has a valid id to name.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The id's resource name is filter_division while the field is filterDivision, so an error
      // here names filter_division.
      id = R.id.filter_division;
      ImageView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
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

      id = R.id.nomorSalesInvoice;
      TextView nomorSalesInvoice = ViewBindings.findChildViewById(rootView, id);
      if (nomorSalesInvoice == null) {
        break missingId;
      }

      id = R.id.returList;
      RecyclerView returList = ViewBindings.findChildViewById(rootView, id);
      if (returList == null) {
        break missingId;
      }

      id = R.id.rlProductRetur;
      RelativeLayout rlProductRetur = ViewBindings.findChildViewById(rootView, id);
      if (rlProductRetur == null) {
        break missingId;
      }

      id = R.id.searchStock;
      // The type here is android.widget.SearchView; a view of the androidx appcompat SearchView
      // class with this id fails this assignment with ClassCastException.
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // After all nine lookups pass, the root still must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new AReturProductActivityBinding((RelativeLayout) rootView, border, filterDivision,
          noPo, noPoInvoice, nomorSalesInvoice, returList, rlProductRetur, searchStock, toast);
    }
    // For example, a missing toast view gives a message ending with the package name and
    // :id/toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
