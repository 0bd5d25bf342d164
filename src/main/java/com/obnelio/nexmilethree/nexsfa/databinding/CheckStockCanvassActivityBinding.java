/*
 * Binds the check_stock_canvass_activity layout, whose root is a DrawerLayout, to typed fields for
 * its navigation drawer, menu list, stock list, search box and toolbar. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child once and builds
 * the instance. A missing child stops binding with an exception that names its id. Every field is
 * final, so one instance stays tied to the view tree it was built from.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obnelio.nexmilethree.nexsfa.R;

public final class CheckStockCanvassActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field. The
   * drawer is therefore reachable as a public field, while getRoot serves the ViewBinding
   * contract.
   */
  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvCheckStock;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final Toolbar toolbar;

  private CheckStockCanvassActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull LinearLayout navKeluar,
      @NonNull TextView navLogout, @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull RecyclerView rvCheckStock, @NonNull SearchView searchStock,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.rvCheckStock = rvCheckStock;
    this.searchStock = searchStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static CheckStockCanvassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so it can build the root's layout params. Attaching is done
   * separately through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CheckStockCanvassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_stock_canvass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a DrawerLayout, or the cast throws ClassCastException before
   * any child is looked up.
   */
  @NonNull
  public static CheckStockCanvassActivityBinding bind(@NonNull View rootView) {
    DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if nav_keluar is found
    // but nav_logout is not, control breaks out with id still equal to R.id.nav_logout, and that
    // name goes into the message.
    missingId: {
      id = R.id.nav_keluar;
      LinearLayout navKeluar = ViewBindings.findChildViewById(rootView, id);
      if (navKeluar == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      TextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_menu_rv;
      RecyclerView navMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (navMenuRv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rv_check_stock;
      RecyclerView rvCheckStock = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckStock == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. Both fields therefore hold the same
      // DrawerLayout.
      return new CheckStockCanvassActivityBinding((DrawerLayout) rootView, aDrawerLayout, navKeluar,
          navLogout, navMenuRv, navView, rvCheckStock, searchStock, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
