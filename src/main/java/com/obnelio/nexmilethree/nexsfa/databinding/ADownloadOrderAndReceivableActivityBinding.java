/*
 * Binds the a_download_order_and_receivable_activity layout, whose root is a DrawerLayout, to
 * typed fields. Besides the drawer, it binds a FrameLayout container, a Toolbar, the pesananTab
 * and piutangTab TextViews, and a NavigationView with navMenuRv, navKeluar and navLogout. inflate
 * builds the tree and hands the root to bind. bind takes the drawer from the root itself, looks up
 * the other eight views by id, and returns an instance only when all are present; otherwise it
 * throws naming the missing id.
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

/**
 * Both rootView and aDrawerLayout refer to the same DrawerLayout object.
 */
public final class ADownloadOrderAndReceivableActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Taken from the root itself rather than looked up by id, so this field and getRoot always
   * return the same view.
   */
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
  public final TextView pesananTab;

  @NonNull
  public final TextView piutangTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, which has checked every lookup, can create instances.
   */
  private ADownloadOrderAndReceivableActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout aDrawerLayout, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout navKeluar, @NonNull TextView navLogout,
      @NonNull RecyclerView navMenuRv, @NonNull NavigationView navView,
      @NonNull TextView pesananTab, @NonNull TextView piutangTab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aDrawerLayout = aDrawerLayout;
    this.flContainer = flContainer;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navMenuRv = navMenuRv;
    this.navView = navView;
    this.pesananTab = pesananTab;
    this.piutangTab = piutangTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the DrawerLayout root gets no layout params from a container.
   */
  @NonNull
  public static ADownloadOrderAndReceivableActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it with no
   * null check.
   */
  @NonNull
  public static ADownloadOrderAndReceivableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the DrawerLayout itself rather than the
    // parent; bind casts that result.
    View root = inflater.inflate(R.layout.a_download_order_and_receivable_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADownloadOrderAndReceivableActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failed lookup leaves it naming the missing view.
    int id;
    missingId: {
      // The drawer is the root, so it is cast rather than searched for among the children; a root
      // of another type throws ClassCastException before any lookup runs.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      // Each lookup searches the whole tree below the root, not only its direct children.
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

      // navView is found by id like the others, so the views inside the navigation drawer must
      // carry these exact ids.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pesananTab;
      TextView pesananTab = ViewBindings.findChildViewById(rootView, id);
      if (pesananTab == null) {
        break missingId;
      }

      id = R.id.piutangTab;
      TextView piutangTab = ViewBindings.findChildViewById(rootView, id);
      if (piutangTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private field; this gives the same object as aDrawerLayout.
      return new ADownloadOrderAndReceivableActivityBinding((DrawerLayout) rootView, aDrawerLayout,
          flContainer, navKeluar, navLogout, navMenuRv, navView, pesananTab, piutangTab, toolbar);
    }
    // If several views are missing, only the first in lookup order is reported, starting with
    // fl_container; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
