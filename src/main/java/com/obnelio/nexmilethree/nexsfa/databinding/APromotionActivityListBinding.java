/*
 * Binds the promotion list screen: a drawer layout root with a navigation view containing a menu
 * list and logout views, a toolbar and a main list. The inflate overloads create the layout and
 * delegate to bind. bind reuses the root as the drawer field and then finds six children in a
 * fixed order. It returns a binding only when all of them exist and otherwise throws an exception
 * naming the first missing id. getRoot and aDrawerLayout return the same instance.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class APromotionActivityListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled in bind by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final RecyclerView listrecycler;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind after the six lookups have all succeeded.
   */
  private APromotionActivityListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull RecyclerView listrecycler,
      @NonNull LinearLayout navKeluar, @NonNull TextView navLogout,
      @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.listrecycler = listrecycler;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APromotionActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APromotionActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; whether it gains the view is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.a_promotion_activity_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APromotionActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than lookup: the root element itself must be a DrawerLayout, so a different
      // root fails here with ClassCastException before any id is checked.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      // id is first assigned here, after the cast, so any break below has a defined id to report.
      id = R.id.listrecycler;
      RecyclerView listrecycler = ViewBindings.findChildViewById(rootView, id);
      if (listrecycler == null) {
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

      // Checked last, so a missing toolbar is reported only when listrecycler and every navigation
      // view were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice through the same cast, once as the root and once as the drawer
      // field.
      return new APromotionActivityListBinding((DrawerLayout) rootView, aDrawerLayout,
          listrecycler, navKeluar, navLogout, navMenuRv, navView, toolbar);
    }
    // The message names only the first missing id in lookup order; with listrecycler absent, the
    // message names listrecycler whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
