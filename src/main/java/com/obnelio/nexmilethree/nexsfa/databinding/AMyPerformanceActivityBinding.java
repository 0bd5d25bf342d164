/*
 * Binds the views of the a_my_performance_activity layout, whose root is a DrawerLayout, to typed
 * fields so callers need no lookups of their own. Both inflate overloads build the view tree and
 * pass it to bind. bind fetches each required child by id in a fixed order and creates the binding
 * only when every child is found. Every field is final and set once by the private constructor, so
 * each one keeps the view that was found at bind time.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class AMyPerformanceActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as aDrawerLayout, because bind
   * passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView performanceTab;

  @NonNull
  public final TextView salesmanData;

  @NonNull
  public final TextView targetPencapaianTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private AMyPerformanceActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout navKeluar, @NonNull TextView navLogout,
      @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull TextView performanceTab, @NonNull TextView salesmanData,
      @NonNull TextView targetPencapaianTab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.flContainer = flContainer;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.performanceTab = performanceTab;
    this.salesmanData = salesmanData;
    this.targetPencapaianTab = targetPencapaianTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyPerformanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyPerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only for layout params and returns the
    // layout root, which is what bind needs. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a_my_performance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyPerformanceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the drawer, so it is cast rather than looked up; a root that is not a
      // DrawerLayout throws ClassCastException before any child is checked.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      // Each step stores its id before the lookup, so a failed check leaves exactly that id for
      // the message. The order of checks decides which id is reported: with nav_logout and toolbar
      // both absent, nav_logout is named.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.performanceTab;
      TextView performanceTab = ViewBindings.findChildViewById(rootView, id);
      if (performanceTab == null) {
        break missingId;
      }

      id = R.id.salesmanData;
      TextView salesmanData = ViewBindings.findChildViewById(rootView, id);
      if (salesmanData == null) {
        break missingId;
      }

      id = R.id.targetPencapaianTab;
      TextView targetPencapaianTab = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AMyPerformanceActivityBinding((DrawerLayout) rootView, aDrawerLayout, flContainer,
          navKeluar, navLogout, navMenuRv, navView, performanceTab, salesmanData,
          targetPencapaianTab, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/fl_container, which the NullPointerException message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
