/*
 * Holds typed references to the a_receivable_activity layout. Its root is a DrawerLayout
 * containing a toolbar, a search view, a receivable recycler view, a navigation view, a menu
 * recycler view and further navigation views. inflate creates the tree and passes it to bind. bind
 * casts the root so it can also serve as aDrawerLayout, then resolves the eight remaining views by
 * id, failing with a NullPointerException on the first one that is absent.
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

public final class AReceivableActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * parameters.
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
  public final RecyclerView rvReceivable;

  @NonNull
  public final SearchView svReceivable;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional, with two RecyclerViews and two LinearLayouts among them, so keep
   * this order matching bind's call.
   */
  private AReceivableActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull LinearLayout navKeluar,
      @NonNull TextView navLogout, @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull RecyclerView rvReceivable, @NonNull SearchView svReceivable,
      @NonNull LinearLayout toast, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.rvReceivable = rvReceivable;
    this.svReceivable = svReceivable;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AReceivableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the drawer root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AReceivableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is done below, and only when the flag
    // asks for it.
    View root = inflater.inflate(R.layout.a_receivable_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, otherwise
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AReceivableActivityBinding bind(@NonNull View rootView) {
    // The root view is itself the drawer layout; every other view is a required child.
    DrawerLayout aDrawerLayout = (DrawerLayout) rootView;
    int id;
    // id is stored before each lookup, so a break leaves the failing id in it. If nav_keluar
    // resolves but nav_logout does not, id ends as R.id.nav_logout.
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

      id = R.id.rvReceivable;
      RecyclerView rvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivable == null) {
        break missingId;
      }

      id = R.id.sv_receivable;
      SearchView svReceivable = ViewBindings.findChildViewById(rootView, id);
      if (svReceivable == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root cast is repeated here and
      // matches the earlier one.
      return new AReceivableActivityBinding((DrawerLayout) rootView, aDrawerLayout, navKeluar,
          navLogout, navMenuRv, navView, rvReceivable, svReceivable, toast, toolbar);
    }
    // Turns the failing id into its full package:type/entry resource name for the exception
    // message; with several views absent, the one reported is the first in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
