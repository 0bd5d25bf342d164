/*
 * Binds a layout whose root is a DrawerLayout holding navigation, search, list and toolbar
 * widgets, and keeps each as a final public reference. inflate passes the inflated tree to bind.
 * bind first casts the root, then resolves ten child ids in a fixed order, and builds the instance
 * only when all are found. The root is exposed twice, through getRoot and through aDrawerLayout,
 * and both refer to the same object. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AModulMasterProductActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by id lookup, so it is never
   * null while the instance exists.
   */
  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final TextView idTvTitleProductMenu;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvCatalogCategory;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind, which passes the root twice, once as rootView and once as
   * aDrawerLayout.
   */
  private AModulMasterProductActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull ImageView filterDivision,
      @NonNull TextView idTvTitleProductMenu, @NonNull LinearLayout navKeluar,
      @NonNull TextView navLogout, @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull RecyclerView rvCatalogCategory, @NonNull SearchView searchStock,
      @NonNull LinearLayout toast, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.filterDivision = filterDivision;
    this.idTvTitleProductMenu = idTvTitleProductMenu;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.rvCatalogCategory = rvCatalogCategory;
    this.searchStock = searchStock;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModulMasterProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModulMasterProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the root DrawerLayout get LayoutParams; this call never attaches, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.a_modul_master_product_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout, because it is cast before anything else.
   */
  @NonNull
  public static AModulMasterProductActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when a child is also absent; the missing-id message is never reached in that case.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order, and only the first absent id is reported. For example, with
      // nav_view and toolbar both absent, the message names nav_view.
      id = R.id.filter_division;
      ImageView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      id = R.id.id_tv_title_product_menu;
      TextView idTvTitleProductMenu = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitleProductMenu == null) {
        break missingId;
      }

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

      id = R.id.rv_catalog_category;
      RecyclerView rvCatalogCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogCategory == null) {
        break missingId;
      }

      id = R.id.searchStock;
      SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
      if (searchStock == null) {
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

      // Reached only after all ten lookups returned non-null views; casting rootView again cannot
      // fail, since the earlier cast already succeeded.
      return new AModulMasterProductActivityBinding((DrawerLayout) rootView, aDrawerLayout,
          filterDivision, idTvTitleProductMenu, navKeluar, navLogout, navMenuRv, navView,
          rvCatalogCategory, searchStock, toast, toolbar);
    }
    // id holds the failing lookup's value; getResourceName renders it as package:id/entry, for
    // example ending in id/search_stock's entry name, searchStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
