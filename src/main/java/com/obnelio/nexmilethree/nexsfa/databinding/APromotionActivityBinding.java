/*
 * Binds the promotion screen, whose root is a drawer layout holding a navigation view with menu
 * list and logout views, a toolbar, a search view, a filter image, a promotion list and a toast
 * container. inflate builds the tree and passes the root to bind. bind takes the root itself as
 * the drawer field and then looks up nine children in order. It returns a fully populated binding
 * or throws an exception naming the first child it could not find. rootView and aDrawerLayout end
 * up as the same object, so getRoot and the aDrawerLayout field are interchangeable.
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

public final class APromotionActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView; bind casts the root to fill it instead of finding a child by id.
   */
  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final ImageView filterDivision;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final SearchView searchPromo;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind supplies the arguments after checking each looked-up view, and passes the root
   * twice, once as rootView and once as aDrawerLayout.
   */
  private APromotionActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull ImageView filterDivision,
      @NonNull LinearLayout navKeluar, @NonNull TextView navLogout,
      @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull RecyclerView rvPromotion, @NonNull SearchView searchPromo,
      @NonNull LinearLayout toast, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.filterDivision = filterDivision;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.rvPromotion = rvPromotion;
    this.searchPromo = searchPromo;
    this.toast = toast;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, as for a view that will be set as a screen's whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the root's layout params; attachment happens below so
    // that bind always sees the drawer root, not the parent.
    View root = inflater.inflate(R.layout.a_promotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APromotionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so this field can never be reported missing, and a
      // non-DrawerLayout root throws ClassCastException here before any lookup.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      // First assignment of id; every break below follows an assignment, so the error path always
      // has an id to report.
      id = R.id.filter_division;
      ImageView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      // Lookups search the subtrees of the root's children, so views placed inside the navigation
      // view are found the same way as those in the main content.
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

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.searchPromo;
      SearchView searchPromo = ViewBindings.findChildViewById(rootView, id);
      if (searchPromo == null) {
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

      // The second cast repeats the first on the same object; both arguments refer to one
      // DrawerLayout.
      return new APromotionActivityBinding((DrawerLayout) rootView, aDrawerLayout, filterDivision,
          navKeluar, navLogout, navMenuRv, navView, rvPromotion, searchPromo, toast, toolbar);
    }
    // id holds the failed lookup; if filter_division is absent, nothing after it is checked and
    // the message names it even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
