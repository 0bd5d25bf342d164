/*
 * Binds a product-list screen layout: a toolbar, a SearchView, a RecyclerView, a floating action
 * button, a filter image, a bottom CardView, title and next-step text views, and two
 * LinearLayouts. inflate builds the view tree from the layout and hands it to bind. bind fetches
 * the ten children by id in declaration order and calls the private constructor once all are
 * present. Missing children surface as a NullPointerException with the first absent id's name, and
 * a root that is not a RelativeLayout fails the final cast.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AAllproductActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border;

  /**
   * A Material components type, so the layout must declare a FloatingActionButton or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final CardView navBottom;

  @NonNull
  public final RecyclerView returList;

  /**
   * This is android.widget.SearchView, not the AppCompat one; the view in the layout must be this
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final TextView titlePo;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextSLO;

  private AAllproductActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout border,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView filterDivision,
      @NonNull CardView navBottom, @NonNull RecyclerView returList,
      @NonNull SearchView searchStock, @NonNull TextView titlePo, @NonNull LinearLayout toast,
      @NonNull Toolbar toolbar, @NonNull TextView tvNextSLO) {
    this.rootView = rootView;
    this.border = border;
    this.fabNext = fabNext;
    this.filterDivision = filterDivision;
    this.navBottom = navBottom;
    this.returList = returList;
    this.searchStock = searchStock;
    this.titlePo = titlePo;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvNextSLO = tvNextSLO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static AAllproductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAllproductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView below rather than through the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.a_allproduct_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAllproductActivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found;
    // a layout lacking only tvNextSLO runs all ten lookups and reports tvNextSLO.
    missingId: {
      id = R.id.border;
      LinearLayout border = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      // The layout ids filter_division and title_po are written differently from their camelCase
      // fields; the R.id names must match the layout.
      id = R.id.filter_division;
      ImageView filterDivision = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      id = R.id.navBottom;
      CardView navBottom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.returList;
      RecyclerView returList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (returList == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.title_po;
      TextView titlePo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePo == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNextSLO;
      TextView tvNextSLO = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextSLO == null) {
        break missingId;
      }

      return new AAllproductActivityBinding((RelativeLayout) rootView, border, fabNext,
          filterDivision, navBottom, returList, searchStock, titlePo, toast, toolbar, tvNextSLO);
    }
    // The resource name carries package, type and entry, so the message shows a readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
