/*
 * Binds the a_journey_plan_activity layout, whose root is a DrawerLayout, to typed final fields
 * for its toolbar, search box, floating action buttons, navigation drawer contents and lists. Both
 * inflate overloads build the tree from that layout and pass its root to bind. bind casts the
 * root, looks up seventeen descendants by id and hands them to the private constructor, or throws
 * naming the first missing id. Because aDrawerLayout is the root itself, that field and getRoot
 * return the same object. Every field is assigned once, so a binding stays tied to the tree it was
 * built from.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.obnelio.nexmilethree.nexsfa.R;

public final class AJourneyPlanActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final RelativeLayout extraCallBtn;

  @NonNull
  public final TextView extraCallTxt;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExtraCall;

  @NonNull
  public final FloatingActionButton fabNoo;

  @NonNull
  public final LinearLayout llBackgroundFab;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final RecyclerView navMenuRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout nooBtn;

  @NonNull
  public final TextView nooTxt;

  @NonNull
  public final RecyclerView rvJourney;

  @NonNull
  public final SearchView searchJourney;

  @NonNull
  public final CardView socketConnectionIndicator;

  @NonNull
  public final TextView textToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all seventeen lookups have returned views; rootView and
   * aDrawerLayout receive the same reference here.
   */
  private AJourneyPlanActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull RelativeLayout extraCallBtn,
      @NonNull TextView extraCallTxt, @NonNull FloatingActionButton fabAdd,
      @NonNull FloatingActionButton fabExtraCall, @NonNull FloatingActionButton fabNoo,
      @NonNull LinearLayout llBackgroundFab, @NonNull LinearLayout navKeluar,
      @NonNull TextView navLogout, @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull RelativeLayout nooBtn, @NonNull TextView nooTxt, @NonNull RecyclerView rvJourney,
      @NonNull SearchView searchJourney, @NonNull CardView socketConnectionIndicator,
      @NonNull TextView textToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.extraCallBtn = extraCallBtn;
    this.extraCallTxt = extraCallTxt;
    this.fabAdd = fabAdd;
    this.fabExtraCall = fabExtraCall;
    this.fabNoo = fabNoo;
    this.llBackgroundFab = llBackgroundFab;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.nooBtn = nooBtn;
    this.nooTxt = nooTxt;
    this.rvJourney = rvJourney;
    this.searchJourney = searchJourney;
    this.socketConnectionIndicator = socketConnectionIndicator;
    this.textToolbar = textToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so any layout_ attributes on the root DrawerLayout are ignored.
   */
  @NonNull
  public static AJourneyPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AJourneyPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is kept false here and done
    // by addView below, so bind always gets the DrawerLayout root rather than the parent.
    View root = inflater.inflate(R.layout.a_journey_plan_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failure stops at the first absent id in the order written below; the remaining views are not
   * looked up.
   */
  @NonNull
  public static AJourneyPlanActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast directly; a root of another type fails here with
      // ClassCastException before any descendant is searched for.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      id = R.id.extraCallBtn;
      // The assignment fixes the expected class, so a view found under this id but of another type
      // throws ClassCastException instead of reaching the missing-view error.
      RelativeLayout extraCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (extraCallBtn == null) {
        break missingId;
      }

      id = R.id.extraCallTxt;
      TextView extraCallTxt = ViewBindings.findChildViewById(rootView, id);
      if (extraCallTxt == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabExtraCall;
      FloatingActionButton fabExtraCall = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraCall == null) {
        break missingId;
      }

      id = R.id.fabNoo;
      FloatingActionButton fabNoo = ViewBindings.findChildViewById(rootView, id);
      if (fabNoo == null) {
        break missingId;
      }

      id = R.id.llBackgroundFab;
      LinearLayout llBackgroundFab = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundFab == null) {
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

      id = R.id.nooBtn;
      RelativeLayout nooBtn = ViewBindings.findChildViewById(rootView, id);
      if (nooBtn == null) {
        break missingId;
      }

      id = R.id.nooTxt;
      TextView nooTxt = ViewBindings.findChildViewById(rootView, id);
      if (nooTxt == null) {
        break missingId;
      }

      id = R.id.rv_journey;
      RecyclerView rvJourney = ViewBindings.findChildViewById(rootView, id);
      if (rvJourney == null) {
        break missingId;
      }

      id = R.id.searchJourney;
      SearchView searchJourney = ViewBindings.findChildViewById(rootView, id);
      if (searchJourney == null) {
        break missingId;
      }

      id = R.id.socketConnectionIndicator;
      CardView socketConnectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (socketConnectionIndicator == null) {
        break missingId;
      }

      id = R.id.textToolbar;
      TextView textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first two arguments are the same root; this cast repeats the one made at the start of
      // the block and cannot fail once that one succeeded.
      return new AJourneyPlanActivityBinding((DrawerLayout) rootView, aDrawerLayout, extraCallBtn,
          extraCallTxt, fabAdd, fabExtraCall, fabNoo, llBackgroundFab, navKeluar, navLogout,
          navMenuRv, navView, nooBtn, nooTxt, rvJourney, searchJourney, socketConnectionIndicator,
          textToolbar, toolbar);
    }
    // id still holds the lookup that broke out of the block, so getResourceName gives its full
    // package:type/entry name, ending in id/toolbar when the toolbar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
