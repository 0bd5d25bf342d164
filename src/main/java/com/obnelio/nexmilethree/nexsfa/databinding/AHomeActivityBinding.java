/*
 * Binds the a_home_activity layout, whose root is a DrawerLayout, to eighteen typed view fields.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves seventeen
 * required ids below the root in a fixed order and wraps them, together with the root, through the
 * private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming that id, so a returned binding never holds a null field. All fields
 * are final and set once in the constructor.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obnelio.nexmilethree.nexsfa.util.bannerslider.Slider;

public final class AHomeActivityBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout so getRoot can hand callers the drawer without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout LLhomeMenuRecycler;

  /**
   * Holds the same object as rootView, since bind passes the root in both places. It is public,
   * while rootView is reachable only through getRoot.
   */
  @NonNull
  public final DrawerLayout aDrawerLayout;

  @NonNull
  public final ImageView bannerDefault;

  @NonNull
  public final Slider bannerSlider1;

  @NonNull
  public final RelativeLayout berandaupper;

  @NonNull
  public final TextView dailySummary;

  @NonNull
  public final TextView gpsMain;

  @NonNull
  public final TextView homeDateText;

  @NonNull
  public final RecyclerView homeMenuRecycler;

  @NonNull
  public final TextView homeSalesmanText;

  @NonNull
  public final TextView lihatSemuaPromosi;

  @NonNull
  public final LinearLayout llBannerSlider;

  @NonNull
  public final LinearLayout navKeluar;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView salesmanTypeMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNextDay;

  private AHomeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout LLhomeMenuRecycler, @NonNull DrawerLayout aDrawerLayout,
      @NonNull ImageView bannerDefault, @NonNull Slider bannerSlider1,
      @NonNull RelativeLayout berandaupper, @NonNull TextView dailySummary,
      @NonNull TextView gpsMain, @NonNull TextView homeDateText,
      @NonNull RecyclerView homeMenuRecycler, @NonNull TextView homeSalesmanText,
      @NonNull TextView lihatSemuaPromosi, @NonNull LinearLayout llBannerSlider,
      @NonNull LinearLayout navKeluar, @NonNull TextView navLogout, @NonNull NavigationView navView,
      @NonNull TextView salesmanTypeMain, @NonNull Toolbar toolbar, @NonNull TextView tvNextDay) {
    this.rootView = rootView;
    this.LLhomeMenuRecycler = LLhomeMenuRecycler;
    this.aDrawerLayout = aDrawerLayout;
    this.bannerDefault = bannerDefault;
    this.bannerSlider1 = bannerSlider1;
    this.berandaupper = berandaupper;
    this.dailySummary = dailySummary;
    this.gpsMain = gpsMain;
    this.homeDateText = homeDateText;
    this.homeMenuRecycler = homeMenuRecycler;
    this.homeSalesmanText = homeSalesmanText;
    this.lihatSemuaPromosi = lihatSemuaPromosi;
    this.llBannerSlider = llBannerSlider;
    this.navKeluar = navKeluar;
    this.navLogout = navLogout;
    this.navView = navView;
    this.salesmanTypeMain = salesmanTypeMain;
    this.toolbar = toolbar;
    this.tvNextDay = tvNextDay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView returns the inflated root rather than parent.
    // When attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.a_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. If an id is repeated, it returns the first match in child order.
      id = R.id.LLhomeMenuRecycler;
      // The generic lookup casts to the declared type at this assignment. A view of another class
      // under the same id therefore throws ClassCastException instead of being reported missing.
      LinearLayout LLhomeMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (LLhomeMenuRecycler == null) {
        break missingId;
      }

      // The drawer is the root itself, which the child search cannot return, so it is taken by
      // cast without a null check.
      DrawerLayout aDrawerLayout = (DrawerLayout) rootView;

      id = R.id.banner_default;
      ImageView bannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefault == null) {
        break missingId;
      }

      id = R.id.banner_slider1;
      Slider bannerSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider1 == null) {
        break missingId;
      }

      id = R.id.berandaupper;
      RelativeLayout berandaupper = ViewBindings.findChildViewById(rootView, id);
      if (berandaupper == null) {
        break missingId;
      }

      id = R.id.dailySummary;
      TextView dailySummary = ViewBindings.findChildViewById(rootView, id);
      if (dailySummary == null) {
        break missingId;
      }

      id = R.id.gpsMain;
      TextView gpsMain = ViewBindings.findChildViewById(rootView, id);
      if (gpsMain == null) {
        break missingId;
      }

      id = R.id.homeDateText;
      TextView homeDateText = ViewBindings.findChildViewById(rootView, id);
      if (homeDateText == null) {
        break missingId;
      }

      id = R.id.homeMenuRecycler;
      RecyclerView homeMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuRecycler == null) {
        break missingId;
      }

      id = R.id.homeSalesmanText;
      TextView homeSalesmanText = ViewBindings.findChildViewById(rootView, id);
      if (homeSalesmanText == null) {
        break missingId;
      }

      id = R.id.lihatSemuaPromosi;
      TextView lihatSemuaPromosi = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaPromosi == null) {
        break missingId;
      }

      id = R.id.llBannerSlider;
      LinearLayout llBannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (llBannerSlider == null) {
        break missingId;
      }

      id = R.id.nav_keluar;
      LinearLayout navKeluar = ViewBindings.findChildViewById(rootView, id);
      if (navKeluar == null) {
        break missingId;
      }

      // Example: if nav_logout is absent, the twelve lookups before it succeed and id is left as
      // R.id.nav_logout. The message after the block then ends with a resource name such as
      // package:id/nav_logout.
      id = R.id.nav_logout;
      TextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.salesmanTypeMain;
      TextView salesmanTypeMain = ViewBindings.findChildViewById(rootView, id);
      if (salesmanTypeMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNextDay;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as aDrawerLayout, so getRoot() and
      // aDrawerLayout return the same DrawerLayout.
      return new AHomeActivityBinding((DrawerLayout) rootView, LLhomeMenuRecycler, aDrawerLayout,
          bannerDefault, bannerSlider1, berandaupper, dailySummary, gpsMain, homeDateText,
          homeMenuRecycler, homeSalesmanText, lihatSemuaPromosi, llBannerSlider, navKeluar,
          navLogout, navView, salesmanTypeMain, toolbar, tvNextDay);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
